/*
 * Generated ButterKnife binding that looks up each bound id in a source view, the window's decor
 * view by default, and assigns it to the activity's fields. unbind clears them again.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class SelectFtMatchActivity_ViewBinding implements Unbinder {
  private SelectFtMatchActivity target;

  public SelectFtMatchActivity_ViewBinding(SelectFtMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectFtMatchActivity_ViewBinding(SelectFtMatchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", CheckBox.class);
    target.check_no_all = Utils.findRequiredViewAsType(source, R.id.check_no_all, "field 'check_no_all'", CheckBox.class);
    target.text_total_match = Utils.findRequiredViewAsType(source, R.id.text_total_match, "field 'text_total_match'", TextView.class);
    target.text_select_match = Utils.findRequiredViewAsType(source, R.id.text_select_match, "field 'text_select_match'", TextView.class);
    target.layout_sure = Utils.findRequiredViewAsType(source, R.id.layout_sure, "field 'layout_sure'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectFtMatchActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding can no longer reach the activity.
    this.target = null;

    target.layout_close = null;
    target.lr1 = null;
    target.check_all = null;
    target.check_no_all = null;
    target.text_total_match = null;
    target.text_select_match = null;
    target.layout_sure = null;
  }
}
