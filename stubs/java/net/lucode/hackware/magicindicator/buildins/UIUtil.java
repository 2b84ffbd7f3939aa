// Stands in for MagicIndicator's UIUtil: dp conversion, and where a title's text sits for indicators and badges.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public final class UIUtil {

    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /** The part of a title view that its text takes, in the view's own coordinates; the whole view if it has no text. */
    public static Rect contentRect(View title) {
        if (title instanceof BadgePagerTitleView && ((BadgePagerTitleView) title).getInnerPagerTitleView() != null) {
            View inner = ((BadgePagerTitleView) title).getInnerPagerTitleView();
            Rect rect = contentRect(inner);
            rect.offset(inner.getLeft(), inner.getTop());
            return rect;
        }
        if (title instanceof TextView) {
            TextView textView = (TextView) title;
            Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
            int halfWidth = (int) (textView.getPaint().measureText(textView.getText().toString()) / 2);
            int halfHeight = (int) ((fm.descent - fm.ascent) / 2);
            int centerX = textView.getPaddingLeft() + (textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight()) / 2;
            int centerY = textView.getPaddingTop() + (textView.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom()) / 2;
            return new Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        }
        return new Rect(0, 0, title.getWidth(), title.getHeight());
    }
}
