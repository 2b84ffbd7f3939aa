/*
 * Binds score options into forecast_item_layout and highlights the chosen ones. A row is drawn
 * selected (colorRed background, white texts, selectIcon shown) when its adapter position equals
 * mSelectPosition or its id is in mSelectForecastId, and plain otherwise. Both style paths set the
 * same views, so recycled rows never keep a stale highlight. setSelectPosition refreshes the whole
 * list, while setSelectedPositionList only stores the list and needs a later refresh before it
 * shows.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.evlemex.tthc.R;

import java.util.List;

public class DefeatForecastAdapter extends BaseQuickAdapter<ForecastInfo.ScoreOptionsDTO.DefeatDTO, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is selected by position until setSelectPosition is
     * called.
     */
    private int mSelectPosition = -1;
    private List<Integer> mSelectForecastId;

    public DefeatForecastAdapter() {
        super(R.layout.forecast_item_layout);
        addChildClickViewIds(R.id.layoutForecast);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastInfo.ScoreOptionsDTO.DefeatDTO item) {

        if (helper.getAdapterPosition() == mSelectPosition || isSelected(item.getId())) {
            helper.setBackgroundColor(R.id.layoutForecast, getContext().getResources().getColor(R.color.colorRed))
                    .setTextColor(R.id.tvMultiple, Color.WHITE)
                    .setTextColor(R.id.tvScoreName, Color.WHITE)
                    .setVisible(R.id.selectIcon, true);
        } else {
            helper.setBackgroundColor(R.id.layoutForecast, Color.WHITE)
                    .setTextColor(R.id.tvMultiple, getContext().getResources().getColor(R.color.color_match_status))
                    .setTextColor(R.id.tvScoreName, getContext().getResources().getColor(R.color.activity_text))
                    .setVisible(R.id.selectIcon, false);

        }

        // A score equal to "empty" marks a placeholder cell whose texts are blanked; otherwise the
        // odds number is turned into text by string concatenation.
        if (!"empty".equals(item.getScore())) {
            helper.setText(R.id.tvScoreName, item.getScore())
                    .setText(R.id.tvMultiple, item.getOdds() + "");
        } else {
            helper.setText(R.id.tvScoreName, "")
                    .setText(R.id.tvMultiple, "");
        }


    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectedPositionList(List<Integer> list) {
        mSelectForecastId = list;
    }

    /**
     * With no list set, no id counts as selected.
     */
    public boolean isSelected(int id) {
        if (mSelectForecastId == null) {
            return false;
        }
        return mSelectForecastId.contains(id);
    }
}
