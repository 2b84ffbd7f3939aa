// Stands in for FloatWindow (com.yhao.floatwindow): one view kept in an overlay window above the app's screens.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    private static IFloatWindow sFloatWindow;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The float window built last, or null when there is none. */
    public static IFloatWindow get() {
        return sFloatWindow;
    }

    public static void destroy() {
        if (sFloatWindow != null) sFloatWindow.dismiss();
        sFloatWindow = null;
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** Replaces any earlier float window; the new one stays hidden until show(). */
        public void build() {
            // An earlier window is silently replaced here, while the library throws when a window
            // under the same tag already exists.
            destroy();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = x;
            lp.y = y;
            sFloatWindow = new IFloatWindow((WindowManager) context.getSystemService(Context.WINDOW_SERVICE), view, lp);
        }
    }
}
