/*
 * Lists odds rows, one per BaAsiaOddsBean, each showing a company name, a set of three values from
 * the first* getters, and a current set of three coloured with arrows by the direction of change.
 * setItem and setOneItem replace the backing list. A tap on a row's container reports the company
 * id and match id to the CompanyLister passed to the constructor.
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

import com.zendedex.xueqiutiyv.bean.BaAsiaOddsBean;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the latest list given to setItem or setOneItem.
 */
public class BaLetScoreAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaAsiaOddsBean> list;

    public BaLetScoreAdapter(Context context, CompanyLister companyLister) {
        this.mContext = context;
        list = new ArrayList<>();
        this.companyLister = companyLister;
    }

    /**
     * Copies the given items, then redraws every row.
     */
    public void setItem(List<BaAsiaOddsBean> lists) {
        list.clear();
        list.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole backing list but notifies only the row at position, so other visible rows
     * keep their old contents until they are rebound.
     */
    public void setOneItem(int position, List<BaAsiaOddsBean> lists) {
        list.clear();
        list.addAll(lists);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bet_info, parent, false);
        return new BaLetViewHolder(view);
    }

    /**
     * Used by every row's click handler and set once in the constructor.
     */
    private CompanyLister companyLister;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaLetViewHolder baLetViewHolder = (BaLetViewHolder) holder;
        baLetViewHolder.setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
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

        public BaLetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Binds one bean. The away value goes to the left column and the home value to the right.
         * The center column shows the goal value with its sign flipped (0 minus the value, so 2
         * shows as -2). Each change column is coloured by its status code.
         */
        public void setData(RecyclerView.ViewHolder holder, final BaAsiaOddsBean baAsiaOddsBean, int position) {
            text_bet_info.setText(baAsiaOddsBean.getCompanyNameCn());
            text_left_odds.setText(String.valueOf(baAsiaOddsBean.getFirstAwayOdds()));
            text_center_odds.setText(String.valueOf(0 - baAsiaOddsBean.getFirstGoal()));
            text_right_odds.setText(String.valueOf(baAsiaOddsBean.getFirstHomeOdds()));
            // Status 0 hides the arrow and uses the neutral colour, 1 shows the up arrow in
            // text_red, and 2 shows the down arrow in color_down. Any other value sets nothing, so
            // the icon and colour stay as left by the item this recycled row last showed.
            if (baAsiaOddsBean.getLeftstauts() == 0) {
                icon_left_odds.setVisibility(View.GONE);
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getLeftstauts()) {
                icon_left_odds.setVisibility(View.VISIBLE);
                icon_left_odds.setImageResource(R.drawable.icon_up);
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (2 == baAsiaOddsBean.getLeftstauts()) {
                icon_left_odds.setVisibility(View.VISIBLE);
                icon_left_odds.setImageResource(R.drawable.icon_down);
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }
            // The center column has no arrow, only a colour, and uses the same 0, 1 and 2 codes.
            if (baAsiaOddsBean.getCenterstauts() == 0) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getCenterstauts()) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (2 == baAsiaOddsBean.getCenterstauts()) {
                text_center_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }
            // The right column follows the same codes as the left.
            if (baAsiaOddsBean.getRightstauts() == 0) {
                icon_right_odds.setVisibility(View.GONE);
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
            text_left_change_odds.setText(String.valueOf(baAsiaOddsBean.getAwayOdds()));
            // The sign is flipped here too, matching the first center value above.
            text_center_change_odds.setText(String.valueOf(0 - baAsiaOddsBean.getGoal()));
            text_right_change_odds.setText(String.valueOf(baAsiaOddsBean.getHomeOdds()));
            // A new listener replaces the previous one on each bind, so a tap reports the bean
            // that was bound last.
            layout_bet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    companyLister.onClick(baAsiaOddsBean.getCompanyId(), baAsiaOddsBean.getMatchId());
                }
            });
        }
    }
}
