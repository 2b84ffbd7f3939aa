/*
 * Looks up the two views of a live-stream row by id in the row view and stores them in the
 * holder's fields, and unbind drops them again. Each lookup throws when the id is absent or the
 * view is of another type.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class LiveUrlAdapter$LiveUrlViewHolder_ViewBinding implements Unbinder {
    private LiveUrlAdapter.LiveUrlViewHolder target;

    public LiveUrlAdapter$LiveUrlViewHolder_ViewBinding(LiveUrlAdapter.LiveUrlViewHolder target, View source) {
        this.target = target;

        target.text_live_name = Utils.findRequiredViewAsType(source, R.id.text_live_name, "field 'text_live_name'", TextView.class);
        target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", LinearLayout.class);
    }

    public void unbind() {
        LiveUrlAdapter.LiveUrlViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so a second unbind call hits the null check
            // above and throws instead of clearing twice.
            this.target = null;
            target.text_live_name = null;
            target.layout_live = null;
        }
    }
}
