/*
 * Lists per-company odds for a match in a RecyclerView. setItem and setOneItem replace the backing
 * list, and each bind passes one BaAsiaOddsBean to OzScoreViewHolder.setData. setData writes the
 * company name and the opening and current odds for both sides, then colours each current value
 * and sets its up or down icon from the bean's left and right status codes. Tapping a row's
 * company container reports the company and match ids to the CompanyLister given at construction.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.bean.BaAsiaOddsBean;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class OzScoreAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BaAsiaOddsBean> list;
    private CompanyLister companyLister;

    public OzScoreAdapter(Context context, CompanyLister companyLister) {
        this.mContext = context;
        list = new ArrayList<>();
        this.companyLister = companyLister;
    }

    /**
     * Replaces all rows and redraws the whole list.
     */
    public void setItem(List<BaAsiaOddsBean> item) {
        list.clear();
        list.addAll(item);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the whole new list but tells the RecyclerView that only position changed. Other
     * visible rows keep their old content until they are rebound, so the display is correct only
     * when the new list differs from the old one at that position alone.
     */
    public void setOneItem(int position,List<BaAsiaOddsBean> item) {
        list.clear();
        list.addAll(item);
        notifyItemChanged(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_oz_bet, parent, false);
        return new OzScoreViewHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates OzScoreViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OzScoreViewHolder) holder).setData(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0.
        if (list.size() != 0) {
            return list.size();
        }
        return 0;
    }

    /**
     * Inner class so setData can use the adapter's mContext and companyLister.
     */
    class OzScoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_bet_company)
        TextView text_bet_company;
        @BindView(R.id.text_notice)
        TextView text_notice;
        @BindView(R.id.text_start_left_odds)
        TextView text_start_left_odds;
        @BindView(R.id.text_start_right_odds)
        TextView text_start_right_odds;
        @BindView(R.id.text_left_change_odds)
        TextView text_left_change_odds;
        @BindView(R.id.icon_left_odds)
        ImageView icon_left_odds;
        @BindView(R.id.text_right_change_odds)
        TextView text_right_change_odds;
        @BindView(R.id.icon_right_odds)
        ImageView icon_right_odds;
        @BindView(R.id.layout_company)
        RelativeLayout layout_company;
        @BindView(R.id.layout_companys)
        LinearLayout layout_companys;
        public OzScoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(OzScoreViewHolder.this, view);
        }

        public void setData(RecyclerView.ViewHolder holder, final BaAsiaOddsBean ozBetBean, int position) {
            text_bet_company.setText(ozBetBean.getCompanyNameCn());
            // The notice is hidden on every row.
            text_notice.setVisibility(View.GONE);
            // Status 0 gives the unselected-tab colour and no icon, 1 gives red with the up icon,
            // and 2 gives the down colour with the down icon. Any other value changes neither the
            // colour nor the icon, so a recycled row keeps the previous row's styling.
            if (0 == ozBetBean.getLeftstauts()) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
                icon_left_odds.setVisibility(View.GONE);
            } else if (1 == ozBetBean.getLeftstauts()) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
                icon_left_odds.setVisibility(View.VISIBLE);
                icon_left_odds.setImageResource(R.drawable.icon_up);
            }else if (2 == ozBetBean.getLeftstauts()) {
                text_left_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
                icon_left_odds.setVisibility(View.VISIBLE);
                icon_left_odds.setImageResource(R.drawable.icon_down);
            }

            // The right side uses the same mapping as the left; the order of the icon and colour
            // calls in the 0 branch does not change the result.
            if (0 == ozBetBean.getRightstauts()) {
                icon_right_odds.setVisibility(View.GONE);
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == ozBetBean.getRightstauts()) {
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.text_red));
                icon_right_odds.setVisibility(View.VISIBLE);
                icon_right_odds.setImageResource(R.drawable.icon_up);
            }else if (2 == ozBetBean.getRightstauts()) {
                text_right_change_odds.setTextColor(mContext.getResources().getColor(R.color.color_down));
                icon_right_odds.setVisibility(View.VISIBLE);
                icon_right_odds.setImageResource(R.drawable.icon_down);
            }

            // The left columns take the away odds and the right columns the home odds; appending
            // an empty string turns each getter's value into its string form for setText.
            text_start_left_odds.setText(ozBetBean.getFirstAwayOdds()+"");
            text_start_right_odds.setText(ozBetBean.getFirstHomeOdds()+"");
            text_left_change_odds.setText(ozBetBean.getAwayOdds()+"");
            text_right_change_odds.setText(ozBetBean.getHomeOdds()+"");

            // The listener is replaced on each bind, so a tap reports the ids of the bean now
            // shown. ozBetBean is final so the anonymous class can capture it.
            layout_companys.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    companyLister.onClick(ozBetBean.getCompanyId(),ozBetBean.getMatchId());
                }
            });


        }
    }

}
