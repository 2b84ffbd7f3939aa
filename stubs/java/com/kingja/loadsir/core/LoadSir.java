// Stands in for LoadSir (com.kingja.loadsir): wraps a view so its content can be swapped for a state page and back.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LoadSir, which takes any target object and can show a default callback at register,
 * register here takes only a View and there is no default callback.
 */
public class LoadSir {
    private static LoadSir defaultLoadSir;
    private final List<Callback> callbacks;

    private LoadSir(List<Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static synchronized LoadSir getDefault() {
        if (defaultLoadSir == null) defaultLoadSir = new LoadSir(new ArrayList<>());
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService<Object> register(View target) {
        return register(target, null);
    }

    public LoadService<Object> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener, callbacks);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(callbacks);
        }

        /** Makes these callbacks the ones getDefault() knows. */
        public void commit() {
            synchronized (LoadSir.class) {
                defaultLoadSir = build();
            }
        }
    }
}
