/*
 * Connects a DateViewHolder to the views of its inflated row. The constructor looks up five child
 * views by id and stores them in the holder's fields, and unbind clears those fields and forgets
 * the holder, so each instance binds once and unbinds once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaDtDateAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private BaDtDateAdapter.DateViewHolder target;

  public BaDtDateAdapter$DateViewHolder_ViewBinding(BaDtDateAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    // The field lr_status takes the view whose id is status, not a view named after the field; lr1
    // likewise takes the view with id lr.
    target.lr_status = Utils.findRequiredViewAsType(source, R.id.status, "field 'lr_status'", LRecyclerView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaDtDateAdapter.DateViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_match = null;
    target.layout_date = null;
    target.text_date = null;
    target.lr_status = null;
    target.lr1 = null;
  }
}
