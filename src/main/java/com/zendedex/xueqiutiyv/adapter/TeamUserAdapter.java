/*
 * Lists per-player match statistics, one row per entry. setItem replaces the adapter's own list
 * contents and redraws every row. onBindViewHolder passes each row's entry to its holder. The
 * holder writes number, name, substitute field, minutes, points, rebounds, assists and three
 * made/attempted pairs into the row's text views.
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

import com.zendedex.xueqiutiyv.bean.BaPlayerMatchStatisticBean;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class TeamUserAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Owned by the adapter. setItem copies into it, so later changes to the caller's list do not
     * reach the rows until setItem is called again.
     */
    private List<BaPlayerMatchStatisticBean> userList;

    public TeamUserAdapter(Context mContext) {
        this.mContext = mContext;
        userList = new ArrayList<>();
    }

    public void setItem(List<BaPlayerMatchStatisticBean> items) {
        // Clear then addAll swaps the contents but keeps the same list object. A null items
        // argument throws from addAll after the list has already been cleared.
        userList.clear();
        userList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.adapter_user_message, parent, false);

        return new TeamUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamUserViewHolder viewHolder = (TeamUserViewHolder) holder;
        // The recycler only passes positions below getItemCount, so get stays in range.
        viewHolder.setData(holder, userList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Equals the list size; an empty list gives 0 rows.
        return userList.size() != 0 ? userList.size() : 0;
    }

    class TeamUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_rank)
        TextView text_rank;

        @BindView(R.id.text_name)
        TextView text_name;

        @BindView(R.id.text_isfirst)
        TextView text_isfirst;

        @BindView(R.id.text_date)
        TextView text_date;

        @BindView(R.id.text_score)
        TextView text_score;

        @BindView(R.id.text_lb)
        TextView text_lb;

        @BindView(R.id.text_zg)
        TextView text_zg;

        @BindView(R.id.text_tl)
        TextView text_tl;

        @BindView(R.id.text_threescore)
        TextView text_threescore;

        @BindView(R.id.text_fq)
        TextView text_fq;


        public TeamUserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row of a recycled view. All views are set on every bind.
         */
        public void setData(final RecyclerView.ViewHolder holder, BaPlayerMatchStatisticBean data, int position) {

            // Shows the player's number from the entry, not the row position.
            text_rank.setText(String.valueOf(data.getPlayerNumber()));
            text_name.setText(data.getPlayerNameCn());
            // "1" shows 否 and "2" shows 是. Any other value, null included, clears the text.
            if("1".equals(data.getIsSubstitute())){
                text_isfirst.setText("否");
            }else if("2".equals(data.getIsSubstitute())){
                text_isfirst.setText("是");
            }else{
                text_isfirst.setText("");
            }
            text_date.setText(String.valueOf(data.getMinutesPlayed()));
            text_score.setText(String.valueOf(data.getPoints()));
            text_lb.setText(String.valueOf(data.getRebounds()));
            text_zg.setText(String.valueOf(data.getAssists()));

            // Joins made and attempted counts with a slash, so 5 and 12 give 5/12. The same
            // pattern fills the three-point and free-throw cells.
            text_tl.setText(data.getFieldGoalsScored()+"/"+data.getFieldGoalsTotal());
            text_threescore.setText(data.getThreePointsScored()+"/"+data.getThreePointsTotal());
            text_fq.setText(data.getFreeThrowsScored()+"/"+data.getFreeThrowsTotal());

        }

    }
}
