/*
 * Shows schedule groups, each outer row holding a text label from getMonth() and its own nested
 * list of that group's matches. setItem() copies the groups into the adapter's list and redraws.
 * onBindViewHolder() hands the group at that position to FtMatchRankViewHolder.setData(). That
 * method sets the label and then builds a fresh FtMatchRankListAdapter for the inner list, filled
 * with the group's schedule.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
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
import com.zendedex.xueqiutiyv.bean.FtMatchRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class FtMatchRankAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<FtMatchRankBean.Data.Dates> list;

    public FtMatchRankAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list are
     * not shown until setItem is called again.
     */
    public void setItem(List<FtMatchRankBean.Data.Dates> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i ) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ft_rank_date, viewGroup, false);
        return new FtMatchRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FtMatchRankViewHolder holder = (FtMatchRankViewHolder) viewHolder;
        holder.setData(viewHolder, list.get(position), position);

    }

    @Override
    public int getItemCount() {
        if(list.size()!=0){
            return list.size();
        }
        else {
            return 0;
        }

    }



    class FtMatchRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.lr1)
        LRecyclerView lr1;


        private FtMatchRankListAdapter ftMatchRankListAdapter;

        public FtMatchRankViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder,FtMatchRankBean.Data.Dates data,int position) {
            text_date.setText(data.getMonth());
            initAdapter(data);

        }

        /**
         * Runs on every bind, so a recycled row gets a new inner adapter and a new
         * LRecyclerViewAdapter wrapper each time rather than reusing the old ones. Pull refresh
         * and load more are off, and nested scrolling is off so that scrolling is left to the
         * outer list. The schedule is handed over last, after the wrapper is attached, and
         * notifyDataSetChanged inside setItem then redraws the inner list.
         */
        private void initAdapter(FtMatchRankBean.Data.Dates data) {
            ftMatchRankListAdapter = new FtMatchRankListAdapter(mContext);
            lr1.setLayoutManager(new LinearLayoutManager(mContext));
            lr1.setAdapter(new LRecyclerViewAdapter(ftMatchRankListAdapter));
            lr1.setPullRefreshEnabled(false);
            lr1.setLoadMoreEnabled(false);
            lr1.setNestedScrollingEnabled(false);
            ftMatchRankListAdapter.setItem(data.getSchedule());
        }


    }

}
