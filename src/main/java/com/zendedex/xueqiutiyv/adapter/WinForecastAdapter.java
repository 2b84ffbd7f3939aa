/*
 * Shows score-forecast options as selectable cells through BaseQuickAdapter. A cell gets a red
 * background, white texts and the select icon when its adapter position equals mSelectPosition or
 * its id is in mSelectForecastId. Every other cell gets the plain colours. Taps on a cell's select
 * layout are registered as child clicks and go to whoever listens on the adapter.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.evlemex.tthc.R;

import java.util.List;

public class WinForecastAdapter extends BaseQuickAdapter<ForecastInfo.ScoreOptionsDTO.WinDTO, BaseViewHolder> {

    /**
     * -1 means no position is chosen; setSelectPosition stores a new one and redraws every cell.
     */
    private int mSelectPosition = -1;
    private List<Integer> mSelectForecastId;

    public WinForecastAdapter() {
        super(R.layout.forecast_item_layout);
        addChildClickViewIds(R.id.layout_result_forecast_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastInfo.ScoreOptionsDTO.WinDTO winDTO) {
        if (helper.getAdapterPosition() == mSelectPosition || isSelected(winDTO.getId())) {
            helper.setBackgroundColor(R.id.layout_result_forecast_select, getContext().getResources().getColor(R.color.colorRed))
                    .setTextColor(R.id.tvMultiple, Color.WHITE)
                    .setTextColor(R.id.tvScore, Color.WHITE)
                    .setVisible(R.id.selectIcon, true);
        }else {
            helper.setBackgroundColor(R.id.layout_result_forecast_select, Color.WHITE)
                    .setTextColor(R.id.tvMultiple, getContext().getResources().getColor(R.color.color_match_status))
                    .setTextColor(R.id.tvScore, getContext().getResources().getColor(R.color.activity_text))
                    .setVisible(R.id.selectIcon, false);
        }
        // The literal score "empty" marks a blank cell, so both the score and odds texts are
        // cleared rather than showing "empty".
        if (!"empty".equals(winDTO.getScore())) {
            helper.setText(R.id.tvScore, winDTO.getScore())
                    .setText(R.id.tvMultiple, winDTO.getOdds() + "");
        }else{
            helper.setText(R.id.tvScore, "")
                    .setText(R.id.tvMultiple, "");
        }

    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and does not redraw. A redraw, such as through
     * setSelectPosition, is needed before the highlight changes, and later edits to that list also
     * change what isSelected returns.
     */
    public void setSelectedPositionList(List<Integer> forecastIds) {
        this.mSelectForecastId = forecastIds;
    }

    public boolean isSelected(int id) {
        // With no list set, selection depends on mSelectPosition alone.
        if (mSelectForecastId == null) {
            return false;
        }
        return mSelectForecastId.contains(id);
    }
}
