/*
 * Binds UpdateVersionPop's title, change list, close button, progress text and progress bar. The
 * close and update buttons both call the popup's onClick through debouncing listeners. unbind
 * clears every field and listener, and a second call throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateVersionPop_ViewBinding implements Unbinder {
    private UpdateVersionPop target;
    private View view7f08011c;
    private View view7f0806d4;

    public UpdateVersionPop_ViewBinding(UpdateVersionPop target) {
        this(target, target);
    }

    public UpdateVersionPop_ViewBinding(final UpdateVersionPop target, View source) {
        this.target = target;

        // R here is the ButterKnife library's class, so title is looked up by that library's id,
        // matching the popup's annotation. The other ids are the app's.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.updateInfo = Utils.findRequiredViewAsType(source, com.evlemex.tthc.R.id.updateInfo, "field 'updateInfo'", RecyclerView.class);
        // This lookup both fills the close field and carries a click listener, so the view is
        // fetched once and cast afterwards.
        view7f08011c = Utils.findRequiredView(source, com.evlemex.tthc.R.id.close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view7f08011c, com.evlemex.tthc.R.id.close, "field 'close'", ImageView.class);
        view7f08011c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressText = Utils.findRequiredViewAsType(source, com.evlemex.tthc.R.id.progressText, "field 'progressText'", TextView.class);
        target.updateProgress = Utils.findRequiredViewAsType(source, com.evlemex.tthc.R.id.updateProgress, "field 'updateProgress'", ProgressBar.class);
        // The update button has no field on the popup and is only held here for unbind.
        view7f0806d4 = Utils.findRequiredView(source, com.evlemex.tthc.R.id.updateNow, "method 'onClick'");
        view7f0806d4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateVersionPop target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.updateInfo = null;
        target.close = null;
        target.progressText = null;
        target.updateProgress = null;

        // Removing both listeners stops a tap from reaching onClick after the fields above have
        // been nulled.
        view7f08011c.setOnClickListener(null);
        view7f08011c = null;
        view7f0806d4.setOnClickListener(null);
        view7f0806d4 = null;
    }
}
