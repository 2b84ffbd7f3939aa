// Stands in for MagicIndicator's BadgePagerTitleView: a title with a badge view placed by its rules.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private View innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (this.innerPagerTitleView != null) removeView(this.innerPagerTitleView);
        this.innerPagerTitleView = (View) innerPagerTitleView;
        addView(this.innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) return;
        if (this.badgeView != null) removeView(this.badgeView);
        this.badgeView = badgeView;
        if (badgeView == null) return;
        if (badgeView.getParent() != null) ((ViewGroup) badgeView.getParent()).removeView(badgeView);
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The library throws IllegalArgumentException when an x rule's anchor is not a horizontal one
     * (and a y rule's is not a vertical one); this stub accepts any anchor for either rule.
     */
    public void setXBadgeRule(BadgeRule xBadgeRule) {
        this.xBadgeRule = xBadgeRule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule yBadgeRule) {
        this.yBadgeRule = yBadgeRule;
        requestLayout();
    }

    /** When true, selecting this title takes its badge away. */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null) return;
        Rect content = UIUtil.contentRect(this);
        int width = badgeView.getMeasuredWidth();
        int height = badgeView.getMeasuredHeight();
        // The badge starts at the x anchor and is centred on the y anchor; without rules it sits in the top right corner.
        int x = xBadgeRule != null ? anchor(content, xBadgeRule) : getWidth() - width;
        // Unlike this stub, the library puts the badge's top, not its centre, at the y anchor plus
        // offset, and without rules it leaves the badge at FrameLayout's default top left.
        int y = yBadgeRule != null ? anchor(content, yBadgeRule) - height / 2 : 0;
        badgeView.layout(x, y, x + width, y + height);
    }

    private static int anchor(Rect content, BadgeRule rule) {
        return (rule.anchor == BadgeAnchor.CONTENT_RIGHT ? content.right : content.top) + rule.offset;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) ((IPagerTitleView) innerPagerTitleView).onSelected(index, totalCount);
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) ((IPagerTitleView) innerPagerTitleView).onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (innerPagerTitleView != null) ((IPagerTitleView) innerPagerTitleView).onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (innerPagerTitleView != null) ((IPagerTitleView) innerPagerTitleView).onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
