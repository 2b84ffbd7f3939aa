/*
 * Shows a list of BarVo entries in a RecyclerView, one row per entry with avatar, nickname and
 * title, and opens ChatBallActivity for the entry tapped. setItem replaces the backing list and
 * redraws. onCreateViewHolder inflates adapter_select_bar, and the inner holder binds its views
 * through ButterKnife. onBindViewHolder passes the entry at the position to the holder's setData,
 * which fills the row and attaches the click handler.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.bean.BarVo;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBarAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Owned by the adapter: setItem copies entries in, and direct writes to this public field are
     * not followed by a redraw.
     */
    public List<BarVo> barList;

    public SelectBarAdapter(Context context) {
        mContext = context;
        barList = new ArrayList<>();
    }

    /**
     * Copies the caller's list rather than keeping it, so later edits to that list show only after
     * another setItem; a null argument throws from addAll.
     */
    public void setItem(List<BarVo> barList){
        this.barList.clear();
        this.barList.addAll(barList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_bar,viewGroup,false);
        return new SelectBarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only SelectBarViewHolder.
        SelectBarViewHolder selectBarViewHolder = (SelectBarViewHolder) viewHolder;
        selectBarViewHolder.setData(viewHolder,barList.get(i),i);
    }

    @Override
    public int getItemCount() {
        if (barList.size() != 0){
            return barList.size();
        }
        return 0;
    }


    class SelectBarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_select_adapter)
        LinearLayout layout_select_adapter;
        @BindView(R.id.icon_logo)
        ImageView icon_logo;
        @BindView(R.id.text_nick_name)
        TextView text_nick_name;
        @BindView(R.id.text_des)
        TextView text_des;


        public SelectBarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder viewHolder, BarVo bar, int i) {
            Utils.setCacheUserImg(mContext, bar.getPic(), icon_logo);
            text_nick_name.setText(bar.getNickname());
            text_des.setText(bar.getBarTitle());
            // A new listener is set on each bind, replacing the one left by the row's previous
            // entry, so a recycled row opens the bar it now shows.
            layout_select_adapter.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("barId",bar.getBarId());
                    intent.putExtra("matchId","");
                    // No new-task flag is added, so mContext has to be an Activity for
                    // startActivity to succeed.
                    intent.setClass(mContext,ChatBallActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
