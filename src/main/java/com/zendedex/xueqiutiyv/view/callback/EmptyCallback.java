package com.zendedex.xueqiutiyv.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.evlemex.tthc.R;

/**
 * LoadSir state shown in place of a list that came back empty.
 */
public class EmptyCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_empty_callback;
    }
}
