/*
 * Lists past matches, one row each, showing year, month-day, league name, both teams and their
 * scores. setItem copies the given beans into an owned list and triggers a full rebind. Each bind
 * passes one bean to setData, which fills the texts and then colours the row. The away team fills
 * the left columns and the home team the right ones. Colouring depends only on which score is
 * larger.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.BaAnalysisBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class AnalysisDataAdapter extends RecyclerView.Adapter {

    /**
     * Owned list, created empty so getItemCount works before setItem; setItem replaces its
     * contents, never the list itself.
     */
    private List<BaAnalysisBean> baAnalysisBeanList;
    public Context mContext;

    public AnalysisDataAdapter(Context context) {
        mContext = context;
        baAnalysisBeanList = new ArrayList<>();
    }

    public void setItem(List<BaAnalysisBean> mData) {
        baAnalysisBeanList.clear();
        baAnalysisBeanList.addAll(mData);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates the adapter_match_list layout, and ButterKnife binds its views in the
        // holder constructor.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_match_list, parent, false);
        return new AnalysisDataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnalysisDataViewHolder h = (AnalysisDataViewHolder) holder;
        h.setData(holder, baAnalysisBeanList.get(position), position);
    }

    class AnalysisDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_year)
        TextView text_year;
        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_match)
        TextView text_match;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_left_score)
        TextView text_left_score;
        @BindView(R.id.text_right_score)
        TextView text_right_score;
        @BindView(R.id.text_right_team)
        TextView text_right_team;

        public AnalysisDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(RecyclerView.ViewHolder holder, BaAnalysisBean bean, int position) {
            // The same match time is formatted twice through Tools.timeStamp2Date, once with
            // "yyyy" for the year column and once with "MM-dd" for the date column.
            text_year.setText(Tools.timeStamp2Date(String.valueOf(bean.getMatchTime()), "yyyy"));
            text_date.setText(Tools.timeStamp2Date(String.valueOf(bean.getMatchTime()), "MM-dd"));
            text_match.setText(bean.getLeagueName());
            // Left columns hold the away side and right columns the home side, so getAwayScore
            // feeds text_left_score.
            text_left_team.setText(bean.getAwayTeamNameCnShort());
            text_left_score.setText(String.valueOf(bean.getAwayScore()));
            text_right_score.setText(String.valueOf(bean.getHomeScore()));
            text_right_team.setText(bean.getHomeTeamNameCnShort());

            // The comparison is strict, so a draw such as 2–2 falls into the else branch and is
            // coloured like a home win. With an away win such as 3–1, the left team takes the
            // select colour and the right score takes color_lose. Both branches set all four
            // colours because recycled holders keep earlier colours.
            if (bean.getAwayScore()>bean.getHomeScore())
            {
                text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_left_score.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_right_score.setTextColor(mContext.getResources().getColor(R.color.color_lose));
            }else {
                text_left_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                text_right_team.setTextColor(mContext.getResources().getColor(R.color.color_tab_select));
                text_left_score.setTextColor(mContext.getResources().getColor(R.color.color_lose));
                text_right_score.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size in both paths; an empty list gives 0.
        if (baAnalysisBeanList.size() != 0) {
            return baAnalysisBeanList.size();
        }
        return 0;
    }
}
