// Stands in for FloatWindow's IFloatWindow: the overlay window holding the view, added on show and taken away on dismiss.
package com.yhao.floatwindow;

import android.view.View;
import android.view.WindowManager;

public class IFloatWindow {
    private final WindowManager windowManager;
    private final View view;
    private final WindowManager.LayoutParams layoutParams;
    private boolean added;

    IFloatWindow(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    public void show() {
        if (!added) {
            windowManager.addView(view, layoutParams);
            added = true;
        }
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    void dismiss() {
        if (added) windowManager.removeView(view);
        added = false;
    }
}
