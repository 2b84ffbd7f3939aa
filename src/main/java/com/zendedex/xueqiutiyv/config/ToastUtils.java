/*
 * Shows short, long and custom-view toasts through the application context. Each call goes through
 * runOnMain, which shows the toast at once on the main thread or posts it there from any other
 * thread.
 */
package com.zendedex.xueqiutiyv.config;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;

/**
 * Toasts on the application context. Calls from other threads are handed to the main thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void toastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void toastShort(int resId) {
        // The string resource is resolved on the calling thread, before any hand-off.
        show(AppAplication.getAppContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void toastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * 自定义 View 的提示，水平居中，距顶部 yOffset
     */
    public static void toastLong(View view, int duration, int xOffset, int yOffset) {
        runOnMain(() -> {
            Toast toast = new Toast(AppAplication.getAppContext());
            toast.setView(view);
            // duration comes from the caller, so this long-named method can also show a short
            // toast.
            toast.setDuration(duration);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
            toast.show();
        });
    }

    private static void show(String msg, int duration) {
        runOnMain(() -> Toast.makeText(AppAplication.getAppContext(), msg, duration).show());
    }

    private static void runOnMain(Runnable runnable) {
        // Toasts need a thread with a Looper, and posting keeps calls from worker threads from
        // failing. Calls made on the main thread run synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
