/*
 * Renders groups of MatchFiltrateVo, each as a heading over a nested three-column grid filled by a
 * SelectBarLeagueItemAdapter. Each group's inner adapter gets the same SelectItemLister, so taps
 * in any grid reach one listener. setItem replaces the outer list. On every bind, the holder
 * builds a fresh inner adapter, pushes the group's filter list into it, then styles and shows or
 * hides the heading.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.bean.MatchFiltrateVo;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectLeagueAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Holds the adapter's own copy of the groups; setItem clears it and adds the new entries.
     */
    private List<MatchFiltrateVo> selectMatchMoList;

    private SelectItemLister selectItemLister;

    public SelectLeagueAdapter(Context mContext, SelectItemLister selectItemLister) {
        this.mContext = mContext;
        this.selectMatchMoList = new ArrayList<>();
        this.selectItemLister = selectItemLister;
    }

    /**
     * Clears before adding, so an empty list removes every group. A null list throws from addAll
     * after the old groups are already cleared.
     */
    public void setItem(List<MatchFiltrateVo> list) {
        selectMatchMoList.clear();
        selectMatchMoList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_league, parent, false);
        return new SelectLeagueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectLeagueViewHolder) holder).setData(holder, selectMatchMoList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (selectMatchMoList.size() != 0) {
            return selectMatchMoList.size();
        }
        return 0;
    }

    class SelectLeagueViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_info)
        TextView text_info;

        @BindView(R.id.lr1)
        LRecyclerView lr1;

        private SelectBarLeagueItemAdapter selectBarLeagueItemAdapter;

        public SelectLeagueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * initAdapter must run first, because selectBarLeagueItemAdapter is only assigned there
         * and is used by setItem below. The heading gets the icon_huo drawable and padding only
         * when its text equals the fixed label string. The else branch removes both so a reused
         * row does not keep them.
         */
        public void setData(RecyclerView.ViewHolder holder, MatchFiltrateVo selectMatchMo, int position) {
            initAdapter();
            text_info.setText(selectMatchMo.getType());
            if ("热门赛事".equals(text_info.getText())) {
                Drawable drawable = mContext.getDrawable(R.mipmap.icon_huo);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                text_info.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                text_info.setCompoundDrawablePadding(DisplayUtils.dp2px(mContext, 2.0F));
            } else {
                text_info.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                text_info.setCompoundDrawablePadding(DisplayUtils.dp2px(mContext, 0.0F));
            }

            selectBarLeagueItemAdapter.setItem(selectMatchMo.getFiltrateList());
            // getItemCount here resolves to the enclosing SelectLeagueAdapter, not the inner grid.
            // With one group its heading is hidden; with two or more every heading shows.
            if (getItemCount() < 2) {
                text_info.setVisibility(View.GONE);
            } else {
                text_info.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs on every bind, so each rebind discards the previous inner adapter and layout
         * manager and makes new ones. The inner adapter is wrapped in an LRecyclerViewAdapter with
         * pull-refresh, load-more and nested scrolling switched off.
         */
        public void initAdapter() {
            selectBarLeagueItemAdapter = new SelectBarLeagueItemAdapter(mContext, selectItemLister);
            //设置RecyclerView布局管理器为3列网格排布
            lr1.setLayoutManager(new GridLayoutManager(mContext, 3));
            lr1.setAdapter(new LRecyclerViewAdapter(selectBarLeagueItemAdapter));
            lr1.setPullRefreshEnabled(false);
            lr1.setLoadMoreEnabled(false);
            lr1.setNestedScrollingEnabled(false);
        }
    }
}
