// Stands in for MagicIndicator's IPagerIndicator: the mark that follows the pager under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in page order, laid out in the same box as the indicator. */
    void setTitleViews(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
