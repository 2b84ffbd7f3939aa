/*
 * Lists the games of one month. Each row shows a trimmed match time, the league and round, a score
 * and two teams with logos. setItem swaps in the schedule list and triggers a full redraw, and
 * each bind fills the row's views straight from one schedule entry. The away team is placed on the
 * left and the home team on the right throughout.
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
import com.zendedex.xueqiutiyv.bean.BaMatchRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaMatchRankListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaMatchRankBean.Data.Match.Schedule> list;

    public BaMatchRankListAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();

    }

    /**
     * The whole list is replaced on each call. The outer month adapter calls this on every rebind
     * of a month row.
     */
    public void setItem(List<BaMatchRankBean.Data.Match.Schedule> datalists) {
        list.clear();
        list.addAll(datalists);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ft_match_rank, parent, false);
        return new FtMatchRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FtMatchRankViewHolder) holder).setData(holder, list.get(position), position);

    }


    @Override
    public int getItemCount() {
        // Either branch yields list.size(), so zero rows after an empty setItem.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }

    }

    class FtMatchRankViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_des)
        TextView text_des;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;
        

        public FtMatchRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


        public void setData(RecyclerView.ViewHolder holder, final BaMatchRankBean.Data.Match.Schedule bean, final int position) {
            // Drops the first five characters of match_time, so a twelve-character value keeps
            // characters six through twelve. A value shorter than five characters makes substring
            // throw.
            text_date.setText(bean.getMatch_time().substring(5, bean.getMatch_time().length()));
            text_des.setText(bean.getLeague_name() + " " + bean.getRound_chs());
            // The away score comes first, matching the away team shown on the left below. Scores
            // 98 and 105 read "98-105".
            text_score.setText(bean.getAway_score() + "-" + bean.getHome_score());
            // Background and text colour are set on every bind, so a recycled row always gets the
            // same look.
            text_score.setBackgroundResource(R.color.color_white);
            text_score.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            // Glide loads each logo asynchronously into its ImageView, away team on the left and
            // home team on the right.
            Glide.with(mContext).load(bean.getAway_logo()).into(icon_left_team);
            Glide.with(mContext).load(bean.getHome_logo()).into(icon_right_team);
            text_left_team.setText(bean.getAway_team_chs());
            text_right_team.setText(bean.getHome_team_chs());
        }
    }
}
