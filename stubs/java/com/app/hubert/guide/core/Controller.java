// Stands in for NewbieGuide's Controller: lays the pages one after another over the activity's content.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final OnGuideChangedListener onGuideChangedListener;
    private final List<GuidePage> guidePages;
    private FrameLayout layer;

    public Controller(Activity activity, String label, boolean alwaysShow, OnGuideChangedListener onGuideChangedListener, List<GuidePage> guidePages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.onGuideChangedListener = onGuideChangedListener;
        this.guidePages = guidePages;
    }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && sp.getBoolean(label, false)) return;
        sp.edit().putBoolean(label, true).apply();
        if (onGuideChangedListener != null) onGuideChangedListener.onShowed(this);
        showPage(0);
    }

    private void showPage(int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layer != null) content.removeView(layer);
        layer = null;
        if (index >= guidePages.size()) {
            if (onGuideChangedListener != null) onGuideChangedListener.onRemoved(this);
            return;
        }
        GuidePage page = guidePages.get(index);
        layer = new GuideLayer(activity, page.highLights);
        View view = LayoutInflater.from(activity).inflate(page.layoutRes, layer, false);
        layer.addView(view);
        for (int id : page.clickToDismissIds) {
            View button = view.findViewById(id);
            if (button != null) button.setOnClickListener(v -> showPage(index + 1));
        }
        // The layer takes every tap, so nothing under the guide can be touched while it shows.
        layer.setOnClickListener(v -> {
            if (page.everywhereCancelable) showPage(index + 1);
        });
        if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A dimmed layer with clear holes where the highlighted views are. */
    private static class GuideLayer extends FrameLayout {
        private final List<View> highLights;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayer(Context context, List<View> highLights) {
            super(context);
            this.highLights = highLights;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int[] origin = new int[2];
            int[] at = new int[2];
            getLocationInWindow(origin);
            canvas.saveLayer(null, null);
            canvas.drawColor(0xB3000000);
            for (View view : highLights) {
                view.getLocationInWindow(at);
                float left = at[0] - origin[0];
                float top = at[1] - origin[1];
                canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), clearPaint);
            }
            canvas.restore();
            super.dispatchDraw(canvas);
        }
    }
}
