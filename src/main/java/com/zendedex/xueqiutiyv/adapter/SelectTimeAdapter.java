/*
 * Lists ShutUpTimeMo options as tappable rows showing each description, with a check icon on the
 * selected one. The tapped position is reported to a SelectItemLister. setItem replaces the whole
 * list and redraws. The adapter never changes selection itself: the caller updates each option's
 * isSelect flag and calls setItem again. onBindViewHolder passes the option and its position to
 * the holder's setData.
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

import com.zendedex.xueqiutiyv.bean.ShutUpTimeMo;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeAdapter extends RecyclerView.Adapter {
    public Context mContext;

    /**
     * Public, yet meant to be filled through setItem so that notifyDataSetChanged runs. Edits made
     * directly here are not shown until the adapter is notified.
     */
    public List<ShutUpTimeMo> shutUpTimeMoList;

    public SelectItemLister selectItemLister;

    public SelectTimeAdapter(Context mContext, SelectItemLister selectItemLister) {
        this.mContext = mContext;
        this.shutUpTimeMoList = new ArrayList<>();
        this.selectItemLister = selectItemLister;
    }

    /**
     * Clears before adding, so an empty list leaves no rows. A null list throws from addAll after
     * the old options are already cleared.
     */
    public void setItem(List<ShutUpTimeMo> list) {
        shutUpTimeMoList.clear();
        shutUpTimeMoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_time, parent, false);
        return new SelectTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectTimeViewHolder) holder).setData(holder, shutUpTimeMoList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (shutUpTimeMoList.size() != 0) {
            return shutUpTimeMoList.size();
        }
        return 0;
    }

    class SelectTimeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_select)
        RelativeLayout layout_select;
        @BindView(R.id.text_des)
        TextView text_des;
        @BindView(R.id.icon_select)
        ImageView icon_select;

        public SelectTimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Background, icon visibility and text color are all set in both branches. Holders are
         * reused, and skipping one would leave, for example, the check icon visible on a row that
         * is no longer selected.
         */
        public void setData(RecyclerView.ViewHolder holder, ShutUpTimeMo shutUpTimeMo, int position) {
            text_des.setText(shutUpTimeMo.getDes());
            if (shutUpTimeMo.isSelect()) {
                layout_select.setBackgroundResource(R.drawable.background_select_time);
                icon_select.setVisibility(View.VISIBLE);
                text_des.setTextColor(mContext.getResources().getColor(R.color.color_white));
            } else {
                layout_select.setBackgroundResource(R.drawable.background_unselect_time);
                icon_select.setVisibility(View.GONE);
                text_des.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            }

            // The listener is replaced on every bind and captures that bind's position, so a
            // reused row reports the index of the option it now shows.
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItemLister.selectItem(position);
                }
            });
        }
    }
}
