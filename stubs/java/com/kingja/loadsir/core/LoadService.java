// Stands in for LoadSir's LoadService: the layout that took the target's place and shows it or one state page.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final List<Callback> callbacks;
    private final Map<Class<?>, View> callbackViews = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        this.successView = target;
        this.onReloadListener = onReloadListener;
        this.callbacks = callbacks;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, lp);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        for (View view : callbackViews.values()) view.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = callbackViews.get(callback);
        if (shown == null) {
            shown = findCallback(callback).createView(loadLayout);
            if (onReloadListener != null) shown.setOnClickListener(onReloadListener::onReload);
            loadLayout.addView(shown);
            callbackViews.put(callback, shown);
        }
        for (View view : callbackViews.values()) view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        successView.setVisibility(View.GONE);
    }

    /** The LoadSir's own instance of that class, else a new one: getDefault() has none added. */
    private Callback findCallback(Class<? extends Callback> callback) {
        for (Callback c : callbacks) {
            if (c.getClass() == callback) return c;
        }
        try {
            return callback.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
