/*
 * Assigns the follow-list screen's three views to its fields by resource id and clears them on
 * unbind; no click listeners are set here.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all three.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLikeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.lr1 = null;
    target.layout_no_info = null;
  }
}
