/*
 * Shows match schedules grouped by month, one row per month. Each row holds a label and its own
 * nested list driven by a BaMatchRankListAdapter. Data flows from setItem into the outer list, and
 * each row's setData passes that month's schedule to the row's inner adapter. Every holder builds
 * its inner adapter and wires the nested LRecyclerView in its constructor, so rebinding a recycled
 * row only swaps the inner data.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.bean.BaMatchRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaMatchRankAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaMatchRankBean.Data.Match> list;

    public BaMatchRankAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();

    }

    /**
     * Replaces the whole month list instead of appending and redraws every row; an empty list
     * leaves the view with no rows.
     */
    public void setItem(List<BaMatchRankBean.Data.Match> datalists) {
        list.clear();
        list.addAll(datalists);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ft_rank_date, parent, false);
        return new FtMatchRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((FtMatchRankViewHolder) holder).setData(holder, list.get(position), position);

    }


    @Override
    public int getItemCount() {
        // Both branches return list.size(), so the count equals the number of months last passed
        // to setItem.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }

    }

    class FtMatchRankViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.lr1)
        LRecyclerView lr1;
        @BindView(R.id.text_date)
        TextView text_date;

        private BaMatchRankListAdapter baMatchRankListAdapter;

        /**
         * The inner adapter must exist before initAdapter runs, because initAdapter wraps it in
         * the LRecyclerViewAdapter set on lr1.
         */
        public FtMatchRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            baMatchRankListAdapter = new BaMatchRankListAdapter(mContext);
            initAdapter();

        }

        /**
         * Reuses the holder's existing inner adapter, so a recycled row shows the new month's
         * games without building another adapter. The log call reads the schedule size, so a null
         * schedule fails here too.
         */
        public void setData(RecyclerView.ViewHolder holder, final BaMatchRankBean.Data.Match bean, final int position) {
            text_date.setText(bean.getMonth());
            baMatchRankListAdapter.setItem(bean.getSchedule());
            Log.e("数据长度", "数据长度" + bean.getSchedule().size());

        }

        /**
         * Turning off pull refresh, load more and nested scrolling makes the inner list a fixed
         * block inside the outer scroll.
         */
        private void initAdapter() {
            lr1.setLayoutManager(new LinearLayoutManager(mContext));
            LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(baMatchRankListAdapter);
            lr1.setAdapter(mLRecyclerViewAdapter);
            lr1.setPullRefreshEnabled(false);//禁用下拉刷新
            lr1.setLoadMoreEnabled(false);//禁用上拉加载
            lr1.setNestedScrollingEnabled(false);
        }
    }

}
