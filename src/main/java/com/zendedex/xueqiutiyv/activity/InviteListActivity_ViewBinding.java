/*
 * Binds the invite list screen's views: the one-argument constructor searches the window's decor
 * view, a tap on the close layout finishes the activity, and unbind must run once to drop the
 * listener and the activity reference.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class InviteListActivity_ViewBinding implements Unbinder {
  private InviteListActivity target;

  private View view7f090285;

  public InviteListActivity_ViewBinding(InviteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteListActivity_ViewBinding(final InviteListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or holds another view type, so the layout
    // must contain these views.
    Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'OnClick'");
    view7f090285 = view;
    // The debouncing listener ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    InviteListActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the anonymous listener's hold on the activity.
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
  }
}
