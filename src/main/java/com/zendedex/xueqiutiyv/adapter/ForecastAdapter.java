/*
 * Shows a list of score options, each with a score text and its odds, and highlights an item with
 * a red background, white text and a visible selectIcon when it is either the single selected
 * position or its id is in the selected id list. setSelectPosition() stores the position and
 * redraws at once. setSelectedPositionList() only stores the id list, so the highlight shows after
 * the next redraw. Taps on the clMatchResult view reach the caller through the base adapter's
 * child-click listener.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.evlemex.tthc.R;

import java.util.List;

public class ForecastAdapter extends BaseQuickAdapter<ForecastInfo.ScoreOptionsDTO.DrawDTO, BaseViewHolder> {

    /**
     * 选中竞猜的位下标
     */
    private int mSelectPosition = -1;
    /**
     * 选中竞猜ID集合
     */
    private List<Integer> mSelectForecastId;

    public ForecastAdapter() {
        super(R.layout.forecast_item_layout);
        // Registers clMatchResult so taps on it go to the child-click listener set on this
        // adapter, not to the item-click listener.
        addChildClickViewIds(R.id.clMatchResult);
    }

    @Override
    protected void convert(BaseViewHolder holder, ForecastInfo.ScoreOptionsDTO.DrawDTO item) {
        if ((holder.getAdapterPosition() == mSelectPosition) || isSelected(item.getId())) {
            holder.setBackgroundColor(R.id.clMatchResult, getContext().getResources().getColor(R.color.colorRed))
                    .setTextColor(R.id.tvMultiple, Color.WHITE)
                    .setTextColor(R.id.tvResult, Color.WHITE)
                    .setVisible(R.id.selectIcon, true);
        } else {
            holder.setBackgroundColor(R.id.clMatchResult, Color.WHITE)
                    .setTextColor(R.id.tvMultiple, getContext().getResources().getColor(R.color.color_match_status))
                    .setTextColor(R.id.tvResult, getContext().getResources().getColor(R.color.activity_text))
                    .setVisible(R.id.selectIcon, false);
        }

        // A score of "empty" marks a blank option: both texts are cleared instead of showing that
        // word and its odds.
        if (!"empty".equals(item.getScore())) {
            holder.setText(R.id.tvResult, item.getScore())
                    .setText(R.id.tvMultiple, "" + item.getOdds());
        } else {
            holder.setText(R.id.tvResult, "").setText(R.id.tvMultiple, "");
        }


    }

    public boolean isSelected(int fortastId) {
        if (mSelectForecastId == null) {
            return false;
        }
        return mSelectForecastId.contains(fortastId);
    }

    public void setSelectPosition(int selectPosition) {
        this.mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setSelectedPositionList(List<Integer> forecastId) {
        mSelectForecastId = forecastId;
    }
}
