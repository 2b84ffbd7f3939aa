/*
 * Lists matches from ScoreBean objects as plain rows showing league, match time and the two teams.
 * setItem replaces the whole list and redraws it. Each row holder is bound by ButterKnife when
 * created and filled in setData, with the home team on the left and the guest team on the right.
 * The adapter attaches no listeners, clock or selection state to the rows.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BindFtMatchAdapter extends RecyclerView.Adapter {

    private Context            mContext;
    private List<ScoreBean>    list;


    public BindFtMatchAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList<>();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter. A null argument throws at addAll.
     */
    public void setItem(List<ScoreBean> beans) {
        this.list.clear();
        this.list.addAll(beans);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent but attach set to false, so the RecyclerView, not the inflater,
        // adds the row to the parent.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_bar_match, viewGroup, false);
        return new BindFtMatchViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BindFtMatchViewHolder) viewHolder).setData(viewHolder, list.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list, so no rows are drawn until setItem supplies data.
        return list.size();
    }

    class BindFtMatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_league)
        TextView     text_league;
        @BindView(R.id.text_date)
        TextView     text_date;
        @BindView(R.id.text_vs)
        TextView     text_vs;
        @BindView(R.id.text_left_team)
        TextView     text_left_team;
        @BindView(R.id.text_right_team)
        TextView     text_right_team;
        @BindView(R.id.layout_match)
        RelativeLayout layout_match;

        public BindFtMatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only sets text; text_vs and layout_match keep whatever state the layout gives them.
         */
        public void setData(RecyclerView.ViewHolder viewHolder, ScoreBean bean, int i) {
            //设置联赛
            text_league.setText(bean.getLeague());

            // Shows the bean's match time string exactly as given, with no date formatting.
            text_date.setText(bean.getMatchtime());

            text_left_team.setText(bean.getHometeam());
            text_right_team.setText(bean.getGuestteam());
        }


    }
}
