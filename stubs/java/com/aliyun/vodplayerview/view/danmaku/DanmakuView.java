// Stand-in for the Aliyun player view's danmaku layer: shows the latest comments as plain rows, no scrolling.
package com.aliyun.vodplayerview.view.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DanmakuView extends LinearLayout {

    private static final int MAX_ROWS = 5;

    public DanmakuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addDanmaku(String text) {
        addDanmaku(text, Color.WHITE, Color.WHITE);
    }

    /**
     * This stub ignores borderColor and applies only textColor to the row.
     */
    public void addDanmaku(String text, int textColor, int borderColor) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(textColor);
        addRow(row);
    }

    public void addDanmaku(Drawable drawable) {
        ImageView row = new ImageView(getContext());
        row.setImageDrawable(drawable);
        addRow(row);
    }

    /**
     * Keeps at most MAX_ROWS (5) rows: adding a sixth removes the oldest at index 0, so only the
     * five latest comments stay visible.
     */
    private void addRow(View row) {
        if (getChildCount() >= MAX_ROWS) {
            removeViewAt(0);
        }
        addView(row);
    }

    public void clearDanmaList() {
        removeAllViews();
    }

    public void release() {
        removeAllViews();
    }
}
