/*
 * Shows per-company odds rows in a RecyclerView, one per BaBsOddsBean. Each row has the company
 * name, the first up/goal/down values, and the current values beneath them. The current values are
 * colored by their status codes, and only the left and right columns get arrows. Tapping a row
 * passes the company id and match id to the CompanyLister. Lists arrive through setItem or
 * setOneItem, which copy them into the adapter's own list.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.BaBsOddsBean;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaBsScoreAdapter extends RecyclerView.Adapter {

    private Context mContext;

    /**
     * Owned copy; the setters clear it and refill it from the caller's list.
     */
    private List<BaBsOddsBean> list;
    /**
     * Called on every row tap with no null check.
     */
    private CompanyLister companyLister;

    public BaBsScoreAdapter(Context context, CompanyLister companyLister) {
        this.mContext = context;
        list = new ArrayList<>();
        this.companyLister = companyLister;
    }

    public void setItem(List<BaBsOddsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list but notifies only position, so other rows keep their old content
     * until they are rebound.
     */
    public void setOneItem(int position, List<BaBsOddsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bet_info, parent, false);
        return new BaLetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaLetViewHolder baLetViewHolder = (BaLetViewHolder) holder;
        baLetViewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches give size(), so an empty list reports 0 rows.
        if (list.size() != 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    class BaLetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_left_odds)
        TextView text_left_odds;
        @BindView(R.id.text_center_odds)
        TextView text_center_odds;
        @BindView(R.id.text_right_odds)
        TextView text_right_odds;
        @BindView(R.id.text_left_change_odds)
        TextView text_left_change_odds;
        @BindView(R.id.icon_left_odds)
        ImageView icon_left_odds;
        @BindView(R.id.text_center_change_odds)
        TextView text_center_change_odds;
        @BindView(R.id.icon_right_odds)
        ImageView icon_right_odds;
        @BindView(R.id.text_right_change_odds)
        TextView text_right_change_odds;
        @BindView(R.id.text_bet_info)
        TextView text_bet_info;
        @BindView(R.id.layout_bet)
        LinearLayout layout_bet;

        public BaLetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, BaBsOddsBean baAsiaOddsBean, int position) {
            text_bet_info.setText(baAsiaOddsBean.getCompanyNameCn());

            // Both arrows start hidden on each bind and are shown only for status 1 or 2, so a
            // recycled row never keeps an earlier arrow.
            icon_left_odds.setVisibility(View.GONE);
            icon_right_odds.setVisibility(View.GONE);

            // Only codes 0, 1 and 2 set a color (grey, red or the down color); any other code
            // leaves the text with the color it already had.
            if (baAsiaOddsBean.getLeftstauts() == 0) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getLeftstauts()) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
                icon_left_odds.setVisibility(View.VISIBLE);
                icon_left_odds.setImageResource(R.drawable.icon_up);
            } else if (2 == baAsiaOddsBean.getLeftstauts()) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
                icon_left_odds.setImageResource(R.drawable.icon_down);
                icon_left_odds.setVisibility(View.VISIBLE);
            }


            // The center column gets a color but never an arrow.
            if (baAsiaOddsBean.getCenterstauts() == 0) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getCenterstauts()) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (2 == baAsiaOddsBean.getCenterstauts()) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }


            if (baAsiaOddsBean.getRightstauts() == 0) {
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getRightstauts()) {
                icon_right_odds.setVisibility(View.VISIBLE);
                icon_right_odds.setImageResource(R.drawable.icon_up);
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (2 == baAsiaOddsBean.getRightstauts()) {
                icon_right_odds.setVisibility(View.VISIBLE);
                icon_right_odds.setImageResource(R.drawable.icon_down);
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }


            // The top line shows the first odds and the lower line shows the current odds, both as
            // String.valueOf of the bean's values.
            text_left_odds.setText(String.valueOf(baAsiaOddsBean.getFirstUpOdds()));
            text_center_odds.setText(String.valueOf(baAsiaOddsBean.getFirstGoal()));
            text_right_odds.setText(String.valueOf(baAsiaOddsBean.getFirstDownOdds()));

            text_left_change_odds.setText(String.valueOf(baAsiaOddsBean.getUpOdds()));
            text_center_change_odds.setText(String.valueOf(baAsiaOddsBean.getGoal()));
            text_right_change_odds.setText(String.valueOf(baAsiaOddsBean.getDownOdds()));

            // A new listener is set on each bind and captures this row's bean.
            layout_bet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids come from the bean bound here, not looked up again by position.
                    companyLister.onClick(baAsiaOddsBean.getCompanyId(), baAsiaOddsBean.getMatchId());
                }
            });
        }
    }
}
