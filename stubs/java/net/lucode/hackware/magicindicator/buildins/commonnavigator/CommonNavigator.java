// Stands in for MagicIndicator's CommonNavigator: a row of titles with an indicator behind them, kept in step with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<View> titles = new ArrayList<>();
    private int selectedIndex;
    private int scrollState;
    private float lastPosition;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stored: a new adapter shows at the next onAttachToMagicIndicator, whereas
        // CommonNavigator rebuilds its titles at once if it is already attached.
        this.adapter = adapter;
    }

    /** Adjust mode spreads the titles over the whole width instead of a scrolling row. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Where in the width the selected title is scrolled to, as a fraction (0.5 is the middle). */
    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** Builds the titles and the indicator from the adapter; MagicIndicator.setNavigator calls it. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.clear();
        scrollView = null;
        Context context = getContext();
        FrameLayout box = new FrameLayout(context);
        if (adjustMode) {
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(context, i);
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            titles.add(title);
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            indicator.setTitleViews(titles);
            box.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        box.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (selectedIndex >= count) selectedIndex = 0;
        if (count > 0) select(selectedIndex);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = titles.size();
        if (n == 0) return;
        float current = position + positionOffset;
        boolean leftToRight = current >= lastPosition;
        lastPosition = current;
        if (positionOffset == 0f) {
            settle(position);
        } else if (position + 1 < n) {
            if (leftToRight) {
                title(position).onLeave(position, n, positionOffset, true);
                title(position + 1).onEnter(position + 1, n, positionOffset, true);
            } else {
                title(position + 1).onLeave(position + 1, n, 1 - positionOffset, false);
                title(position).onEnter(position, n, 1 - positionOffset, false);
            }
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollToTitle(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        if (titles.isEmpty()) return;
        select(position);
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    private void select(int position) {
        int n = titles.size();
        for (int i = 0; i < n; i++) {
            if (i == position) title(i).onSelected(i, n);
            else title(i).onDeselected(i, n);
        }
        // Selected without a scroll (a direct call, or a jump): no scroll event will settle the titles.
        if (scrollState == 0) {
            settle(position);
            if (indicator != null) indicator.onPageScrolled(position, 0, 0);
            scrollToTitle(position, 0, true);
        }
    }

    private void settle(int position) {
        int n = titles.size();
        lastPosition = position;
        for (int i = 0; i < n; i++) {
            if (i == position) title(i).onEnter(i, n, 1f, false);
            else title(i).onLeave(i, n, 1f, false);
        }
    }

    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (scrollView == null || position >= titles.size()) return;
        View from = titles.get(position);
        View to = titles.get(Math.min(position + 1, titles.size() - 1));
        float center = (from.getLeft() + from.getRight()) / 2f * (1 - offset) + (to.getLeft() + to.getRight()) / 2f * offset;
        int x = (int) (center - scrollView.getWidth() * scrollPivotX);
        if (smooth) scrollView.smoothScrollTo(x, 0);
        else scrollView.scrollTo(x, 0);
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.get(index);
    }
}
