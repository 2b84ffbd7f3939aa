/*
 * Connects BallUserListActivity's six view fields to views found by id, by default in the
 * activity's decor view, and sets them back to null on unbind.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BallUserListActivity_ViewBinding implements Unbinder {
  private BallUserListActivity target;

  public BallUserListActivity_ViewBinding(BallUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with the given field description when the id is missing or the
   * view has another type, so a layout change shows up as soon as the binding runs.
   */
  public BallUserListActivity_ViewBinding(BallUserListActivity target, View source) {
    this.target = target;

    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", RelativeLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.text_cancel = Utils.findRequiredViewAsType(source, R.id.text_cancel, "field 'text_cancel'", TextView.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.text_sure = Utils.findRequiredViewAsType(source, R.id.text_sure, "field 'text_sure'", TextView.class);
  }

  @Override
  public void unbind() {
    BallUserListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.lr1 = null;
    target.icon_back = null;
    target.text_cancel = null;
    target.layout_edit = null;
    target.text_sure = null;
  }
}
