/*
 * Shows odds-change rows in a RecyclerView, one row per BaAsiaOddsFlowBean. Callers pass a whole
 * list to setItem or setOneItem, which copy it into the adapter's own list, and the holder paints
 * each row. A row has three odds cells, each colored and given an arrow by its status code, plus a
 * formatted change time. The type fixed at construction decides which bean values fill the three
 * cells.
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

import com.zendedex.xueqiutiyv.bean.BaAsiaOddsFlowBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class AsiaOddsAdapter extends RecyclerView.Adapter {
    /**
     * This is the adapter's own copy; both setters clear it and refill it, so it never holds the
     * caller's list.
     */
    private List<BaAsiaOddsFlowBean> baAsiaOddsBeans;
    private Context mContext;
    /**
     * Read in setData: 3, 1 and 2 each fill the cells differently, and any other value sets only
     * the left cell's text.
     */
    private int type;

    public AsiaOddsAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
        baAsiaOddsBeans = new ArrayList<>();
    }

    /**
     * The list is copied, not kept, so later changes to the caller's list do not reach the
     * adapter. A null argument makes addAll throw NullPointerException.
     */
    public void setItem(List<BaAsiaOddsFlowBean> list) {
        baAsiaOddsBeans.clear();
        baAsiaOddsBeans.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent only supplies layout params, because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_yp_odd_change, parent, false);
        return new AsiaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AsiaViewHolder asiaViewHolder = (AsiaViewHolder) holder;
        asiaViewHolder.setData(holder, baAsiaOddsBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Both branches return size(), so an empty list yields 0 either way.
        if (baAsiaOddsBeans.size() != 0) {
            return baAsiaOddsBeans.size();
        } else {
            return 0;
        }
    }

    class AsiaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_score)
        TextView text_score;
        @BindView(R.id.text_left_odd)
        TextView text_left_odd;
        @BindView(R.id.icon_left_odd)
        ImageView icon_left_odd;
        @BindView(R.id.text_center_odd)
        TextView text_center_odd;
        @BindView(R.id.icon_center_odd)
        ImageView icon_center_odd;
        @BindView(R.id.text_right_odd)
        TextView text_right_odd;
        @BindView(R.id.icon_right_odd)
        ImageView icon_right_odd;
        @BindView(R.id.text_change)
        TextView text_change;

        public AsiaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RecyclerView.ViewHolder holder, BaAsiaOddsFlowBean baAsiaOddsBean, int position) {
            // The score cell is hidden in every row, whatever the type.
            text_score.setVisibility(View.GONE);
            // Every type starts the left cell with awayOdds; type 3 replaces it below with upOdds.
            text_left_odd.setText(String.valueOf(baAsiaOddsBean.getAwayOdds()));

            // Holders are recycled, so visibility is reset before each bind; otherwise an
            // INVISIBLE left from an earlier row would stay. The same reset is done for the center
            // and right arrows.
            icon_left_odd.setVisibility(View.VISIBLE);
            // Status 0 keeps the arrow INVISIBLE, so it still takes up space, and uses the grey
            // color. Status 1 gives an up arrow in red. Any other code, not only 2, gives a down
            // arrow.
            if (baAsiaOddsBean.getLeftstauts() == 0) {
                icon_left_odd.setVisibility(View.INVISIBLE);
                text_left_odd.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getLeftstauts()) {
                icon_left_odd.setImageResource(R.drawable.icon_up);
                text_left_odd.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                icon_left_odd.setImageResource(R.drawable.icon_down);
                text_left_odd.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }


            icon_center_odd.setVisibility(View.VISIBLE);
            if (baAsiaOddsBean.getCenterstauts() == 0) {
                icon_center_odd.setVisibility(View.INVISIBLE);
                text_center_odd.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getCenterstauts()) {
                icon_center_odd.setImageResource(R.drawable.icon_up);
                text_center_odd.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                icon_center_odd.setImageResource(R.drawable.icon_down);
                text_center_odd.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }


            icon_right_odd.setVisibility(View.VISIBLE);
            if (baAsiaOddsBean.getRightstauts() == 0) {
                icon_right_odd.setVisibility(View.INVISIBLE);
                text_right_odd.setTextColor(mContext.getResources().getColor(R.color.color_tab_unselect));
            } else if (1 == baAsiaOddsBean.getRightstauts()) {
                icon_right_odd.setImageResource(R.drawable.icon_up);
                text_right_odd.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                icon_right_odd.setImageResource(R.drawable.icon_down);
                text_right_odd.setTextColor(mContext.getResources().getColor(R.color.color_down));
            }

            // Type 3 fills the three cells with up odds, goal and down odds.
            if (3 == type) {
                text_left_odd.setText(String.valueOf(baAsiaOddsBean.getUpOdds()));
                text_center_odd.setText(String.valueOf(baAsiaOddsBean.getGoal()));
                text_right_odd.setText(String.valueOf(baAsiaOddsBean.getDownOdds()));

            } else if (1 == type) {
                // Type 1 flips the goal's sign, so a goal of 1 is shown as its negative; the right
                // cell shows homeOdds.
                text_center_odd.setText(String.valueOf(0 - baAsiaOddsBean.getGoal()));
                text_right_odd.setText(String.valueOf(baAsiaOddsBean.getHomeOdds()));

            } else if (2 == type) {
                // Type 2 moves homeOdds to the center cell and blanks the right cell.
                text_center_odd.setText(String.valueOf(baAsiaOddsBean.getHomeOdds()));
                text_right_odd.setText("");

            }
            // changeTime is turned into a string and formatted by Tools.timeStamp2Date with a
            // month-day hour:minute pattern.
            text_change.setText(Tools.timeStamp2Date(String.valueOf(baAsiaOddsBean.getChangeTime()), "MM-dd HH:mm"));
        }
    }

    /**
     * The whole list is replaced, but only position is notified; other rows keep their drawn
     * content until they are bound again.
     */
    public void setOneItem(int position, List<BaAsiaOddsFlowBean> list) {
        baAsiaOddsBeans.clear();
        baAsiaOddsBeans.addAll(list);
        notifyItemChanged(position);
    }
}
