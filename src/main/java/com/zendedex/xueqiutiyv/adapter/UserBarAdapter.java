/*
 * Shows the first 15 users of a list as avatar-and-name rows. setItem copies the given users into
 * the public list and refreshes. Binding passes each user to setData, which chooses how Glide
 * loads the avatar and sets the nickname.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class UserBarAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Public, and holds every user passed in; only the first 15 are ever bound, and the rest are
     * kept but not shown.
     */
    public List<GbUserVO> list = new ArrayList<>();

    public UserBarAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItem(List<GbUserVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bar_user, parent, false);
        return new UserBarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserBarViewHolder) holder).setData(holder, list.get(position), position);
    }


    @Override
    public int getItemCount() {
        // Caps the row count: 20 users give 15 rows, 8 users give 8 rows, and an empty list gives
        // 0.
        if (15 < list.size()) {
            return 15;
        } else if (15 >= list.size()) {
            return list.size();
        }

        return 0;
    }

    class UserBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user)
        ImageView icon_user;
        @BindView(R.id.text_name)
        TextView text_name;


        public UserBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, final GbUserVO gbUserVO, int position) {
            // A pic containing "http" is loaded as given. Any other value is treated as a path and
            // appended to the avatar base. An empty pic shows the default avatar.
            if (Tools.notEmpty(gbUserVO.getPic())) {
                if (gbUserVO.getPic().contains("http")) {
                    Glide.with(mContext).load(gbUserVO.getPic()).into(icon_user);
                } else {
                    Glide.with(mContext).load("https://pic-storage.example/avatar" + gbUserVO.getPic()).into(icon_user);
                }
            } else {
                // Clearing cancels any Glide request still pending from an earlier bind of this
                // recycled view, so that request cannot replace the default avatar when it
                // finishes.
                Glide.with(mContext).clear(icon_user);
                icon_user.setImageResource(R.drawable.icon_user_unlogin);
            }
            text_name.setText(gbUserVO.getNickName());
        }
    }
}
