/*
 * Shows a list of match results in a RecyclerView, one row per result. setItem replaces the
 * adapter's list and refreshes every row. onCreateViewHolder inflates the row layout into a
 * MatchViewHolder, whose constructor binds its views through ButterKnife. onBindViewHolder passes
 * the item at that position to setData, which fills in the date, the score or a state label, both
 * team names and both logos. The list is the only state the adapter and its holders share.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendedex.xueqiutiyv.bean.MatchResultRankBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class MatchResultRankAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Owned by the adapter; setItem copies the caller's entries into it, so later changes to the
     * caller's list show only after the next setItem.
     */
    private List<MatchResultRankBean.Data.MatchResult> list;

    public MatchResultRankAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<>();
    }

    public void setItem(List<MatchResultRankBean.Data.MatchResult> item) {
        // The list is cleared before the new items are added, so it is fully replaced rather than
        // appended to. A null argument makes addAll throw.
        list.clear();
        list.addAll(item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_matchresult_rank, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MatchViewHolder) holder).setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is zero when the list is empty, so no rows are bound.
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    class MatchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_date)
        TextView text_date;
        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.icon_left_team)
        ImageView icon_left_team;
        @BindView(R.id.icon_right_team)
        ImageView icon_right_team;
        @BindView(R.id.text_left_team)
        TextView text_left_team;
        @BindView(R.id.text_right_team)
        TextView text_right_team;


        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(@NonNull RecyclerView.ViewHolder holder, MatchResultRankBean.Data.MatchResult item, int position) {
            // Drops the first five and last three characters, so a 19-character time keeps
            // characters 5 to 15. Any value shorter than eight characters makes substring throw.
            text_date.setText(item.getMatch_time().substring(5, item.getMatch_time().length() - 3));
            // Each listed state code gets a fixed Chinese label (cancelled, undecided, abandoned,
            // interrupted, postponed, not started). Any other code shows home and away scores, so
            // 2 and 1 give "2-1". A null state throws.
            switch (item.getState()) {
                case "-10":
                    text_score.setText("取消");
                    break;
                case "-11":
                    text_score.setText("待定");
                    break;
                case "-12":
                    text_score.setText("腰斩");
                    break;
                case "-13":
                    text_score.setText("中断");
                    break;
                case "-14":
                    text_score.setText("推迟");
                    break;
                case "0":
                    text_score.setText("未");
                    break;
                default:
                    text_score.setText(item.getHome_score() + "-" + item.getAway_score());
                    break;
            }
            // Glide loads both logos into the image views using the adapter's context.
            Glide.with(mContext).load(item.getHome_logo()).into(icon_left_team);
            Glide.with(mContext).load(item.getAway_logo()).into(icon_right_team);
            text_left_team.setText(item.getHome_name());
            text_right_team.setText(item.getAway_name());
        }

    }
}
