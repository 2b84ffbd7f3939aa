/*
 * Lists LeagueBean.Data.League entries as tappable league names and reports the tapped position to
 * a SelectRankMatchLister through selectMatch. setItem replaces the whole list and redraws.
 * Highlighting follows each league's isSelect flag, so the caller changes it and calls setItem
 * again to move the selection. onBindViewHolder passes the league and its position to the holder's
 * setData.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.LeagueBean;
import com.zendedex.xueqiutiyv.interfaces.SelectRankMatchLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class SelectRankMatchAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * The adapter's own list: setItem copies entries in, so changes to the caller's list appear
     * only after another setItem call.
     */
    private List<LeagueBean.Data.League> leagues;

    private SelectRankMatchLister selectRankMatchLister;

    public SelectRankMatchAdapter(Context mContext, SelectRankMatchLister selectRankMatchLister) {
        this.mContext = mContext;
        this.leagues = new ArrayList<>();
        this.selectRankMatchLister = selectRankMatchLister;
    }

    /**
     * Clearing first means an empty list empties the view. A null list throws from addAll after
     * the old leagues are already removed.
     */
    public void setItem(List<LeagueBean.Data.League> list) {
        leagues.clear();
        leagues.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_rank_match, parent, false);
        return new SelectRankMatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SelectRankMatchViewHolder) holder).setData(holder, leagues.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (leagues.size() != 0) {
            return leagues.size();
        }
        return 0;
    }

    class SelectRankMatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_select)
        LinearLayout layout_select;

        @BindView(R.id.text_match)
        TextView text_match;

        public SelectRankMatchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Text color and background are set in both branches, because holders are reused and a
         * reused row would otherwise keep its previous item's style.
         */
        public void setData(RecyclerView.ViewHolder holder, LeagueBean.Data.League league, int position) {
            text_match.setText(league.getLeague_name());
            if (league.isSelect()) {
                text_match.setTextColor(mContext.getResources().getColor(R.color.color_white));
                layout_select.setBackgroundResource(R.drawable.background_select_match_bg);
            } else {
                text_match.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                layout_select.setBackgroundResource(R.drawable.background_unselect_match_bg);
            }

            // Each bind replaces the listener with one capturing that bind's position, so the
            // reported index matches the league the row currently shows.
            layout_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectRankMatchLister.selectMatch(position);
                }
            });
        }
    }
}
