/*
 * View binding for the schedule fragment: binds its one required list view on construction and
 * clears it on unbind, throwing if unbind runs twice.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class FtMatchRankFragement_ViewBinding implements Unbinder {
    private FtMatchRankFragement target;
    public FtMatchRankFragement_ViewBinding(FtMatchRankFragement target, View source) {
        this.target = target;
        // Throws if the layout has no LRecyclerView with id lr1.
        target.lr1=Utils.findRequiredViewAsType(source,R.id.lr1,"field 'lr1'",LRecyclerView.class);
    }

    @Override
    public void unbind() {
        FtMatchRankFragement target=this.target;
        // target is nulled first, so a second unbind reaches the throw above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.lr1=null;

    }
}
