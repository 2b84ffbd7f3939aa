/*
 * Lists users to pick from in a RecyclerView. Each row shows an avatar, a nickname and a radio
 * icon that reflects the bean's chooseAtIv flag. Tapping a row flips that flag on the GbUserVO
 * itself, redraws every row and reports the row position to the AtUserLister. Callers read the
 * selection back through getData, which returns the adapter's live list.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.AtUserLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class AtUserAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Public, and also returned by getData, so outside edits reach the rows only after a notify
     * call.
     */
    public List<GbUserVO> list = new ArrayList<>();

    /**
     * When null, a tap does nothing at all: the flag is not toggled either.
     */
    AtUserLister atUserLister;

    public AtUserAdapter(Context context, AtUserLister atUserLister) {
        this.mContext = context;
        this.atUserLister = atUserLister;
    }

    public void setItem(List<GbUserVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    public List<GbUserVO> getData() {
        return list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_at_user, parent, false);
        return new UserBarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserBarViewHolder userBarViewHolder = (UserBarViewHolder) holder;
        userBarViewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class UserBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_user)
        ImageView icon_user;
        @BindView(R.id.choose_user_at_iv)
        ImageView choose_user_at_iv;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.rl_choose)
        RelativeLayout rl_choose;

        public UserBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, GbUserVO gbUserVO, int position) {
            // With no pic, any pending load is cleared and icon_user shows the default avatar.
            // Values containing "http" load as given; others are appended to the avatar host.
            if (Tools.notEmpty(gbUserVO.getPic())) {
                if (gbUserVO.getPic().contains("http")) {
                    Glide.with(mContext).load(gbUserVO.getPic()).into(icon_user);
                } else {
                    Glide.with(mContext).load("https://pics.example/avatar" + gbUserVO.getPic()).into(icon_user);
                }
            } else {
                // clear cancels any Glide load still pending on this recycled view, so a late
                // image from an earlier row cannot replace the default avatar.
                Glide.with(mContext).clear(icon_user);
                icon_user.setImageResource(R.drawable.icon_user_unlogin);
            }
            // The radio state is applied on every bind, so a recycled row shows its own user's
            // choice rather than the previous one's.
            Glide.with(mContext).load(gbUserVO.isChooseAtIv() ? R.mipmap.radio_check : R.mipmap.radio_nor).into(choose_user_at_iv);
            text_name.setText(gbUserVO.getNickName());

            // A new listener is set on each bind and captures this bind's bean and position.
            rl_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (atUserLister != null) {
                        gbUserVO.setChooseAtIv(!gbUserVO.isChooseAtIv());
                        // The whole list is redrawn rather than one item; the position reported is
                        // the one captured at bind time.
                        notifyDataSetChanged();
                        atUserLister.atUserPosition(position);
                    }
                }
            });
        }
    }

}
