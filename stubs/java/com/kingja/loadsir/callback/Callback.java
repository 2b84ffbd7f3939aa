// Stands in for LoadSir's Callback (com.kingja.loadsir): one state page (empty, error...) given by its layout.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public Callback() {
    }

    protected abstract int onCreateView();

    /** Inflates this state's layout for the given load layout. */
    public View createView(ViewGroup loadLayout) {
        return LayoutInflater.from(loadLayout.getContext()).inflate(onCreateView(), loadLayout, false);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
