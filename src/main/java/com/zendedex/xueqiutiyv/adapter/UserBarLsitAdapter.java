/*
 * Lists users with avatar, name, role and mute markers, plus an optional selection mark, in a
 * RecyclerView. setItem copies the users into the adapter's own list and refreshes. setData binds
 * one GbUserVO per row and sends clicks to the CheckItemLister given at construction, with the row
 * position and the wanted selection state. The adapter never changes isSelect itself. A row shows
 * a new mark only after the listener's side updates the bean and the adapter is refreshed.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.GbUserVO;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.CheckItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class UserBarLsitAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Receives every row click except the bar user's; it must not be null, because clicks call it
     * without a check.
     */
    private CheckItemLister checkItemLister;
    private List<GbUserVO> list;

    public UserBarLsitAdapter(Context mContext, CheckItemLister checkItemLister) {
        this.mContext = mContext;
        this.list = new ArrayList<>();
        this.checkItemLister = checkItemLister;
    }

    public void setItem(List<GbUserVO> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_user_bar, parent, false);
        return new UserBarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserBarViewHolder) holder).setData(holder, list.get(position), position);
    }


    @Override
    public int getItemCount() {
        if (0 != list.size()) {
            return list.size();
        }
        return 0;
    }

    class UserBarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_user)
        ImageView checkBox;
        @BindView(R.id.icon_user_logo)
        ImageView icon_user_logo;
        @BindView(R.id.text_name)
        TextView text_name;
        @BindView(R.id.text_bar)
        TextView text_bar;
        @BindView(R.id.user_anchor)
        ImageView user_anchor;
        @BindView(R.id.layout_user)
        LinearLayout layout_user;
        @BindView(R.id.icon_stop_sound)
        ImageView icon_stop_sound;

        public UserBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, final GbUserVO gbUserVO, int position) {
            if (Tools.notEmpty(gbUserVO.getPic())) {
                if (gbUserVO.getPic().contains("http")) {
                    Glide.with(mContext).load(gbUserVO.getPic()).into(icon_user_logo);
                } else {
                    Glide.with(mContext).load("https://pic-storage.example/avatar" + gbUserVO.getPic()).into(icon_user_logo);
                }
            } else {
                // Cancels any pending Glide load from an earlier bind of this recycled view before
                // blanking it, so an old avatar cannot appear for a user with no pic.
                Glide.with(mContext).clear(icon_user_logo);
                icon_user_logo.setImageDrawable(null);
            }
            text_name.setText(gbUserVO.getNickName());
            // Reset on every bind because holders are recycled; a row disabled for the bar user
            // would otherwise stay disabled for the next user shown in it.
            layout_user.setEnabled(true);
            // The mark shows only when isSelectShow is set, and never for the user
            // AppTools.isBarUser matches. That user's row is also disabled, so taps on it are
            // ignored.
            if (gbUserVO.isSelectShow()) {
                if (AppTools.isBarUser(mContext, gbUserVO.getUserId() + "")) {
                    checkBox.setVisibility(View.GONE);
                    layout_user.setEnabled(false);
                } else {
                    checkBox.setVisibility(View.VISIBLE);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // The image follows isSelect even while the mark is hidden, so it is already right
            // when isSelectShow is later turned on.
            if (gbUserVO.isSelect()) {
                checkBox.setImageResource(R.mipmap.icon_select_user);
            } else {
                checkBox.setImageResource(R.mipmap.icon_unselect_user);
            }
            // text_bar is hidden in both branches, so only user_anchor depends on the role: it
            // shows when userRole is 1.
            if (1 == gbUserVO.getUserRole()) {
                text_bar.setVisibility(View.GONE);
                user_anchor.setVisibility(View.VISIBLE);
            } else {
                text_bar.setVisibility(View.GONE);
                user_anchor.setVisibility(View.GONE);
            }
            // The stop-sound icon shows only when shutupState is 2; any other value hides it.
            if (2 == gbUserVO.getShutupState()) {
                icon_stop_sound.setVisibility(View.VISIBLE);
            } else {
                icon_stop_sound.setVisibility(View.GONE);
            }
            layout_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the bar owner cannot be selected
                    if (AppTools.isBarUser(mContext, gbUserVO.getUserId() + "")) {
                        return;
                    }
                    // Passes the opposite of the current flag: an unselected user gives
                    // setOnClick(position, true), and a selected user gives setOnClick(position,
                    // false).
                    if (gbUserVO.isSelect()) {
                        checkItemLister.setOnClick(position, false);
                    } else {
                        checkItemLister.setOnClick(position, true);
                    }
                }
            });
        }
    }
}
