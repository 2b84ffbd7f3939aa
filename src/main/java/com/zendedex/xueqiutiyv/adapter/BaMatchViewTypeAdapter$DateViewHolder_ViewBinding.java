/*
 * Binds a date-header holder's two views from its inflated row and clears them on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding, and unbind may run only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchViewTypeAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private BaMatchViewTypeAdapter.DateViewHolder target;

  public BaMatchViewTypeAdapter$DateViewHolder_ViewBinding(BaMatchViewTypeAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another class. A layout edit that
    // breaks this fails when the holder is built, not later.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_layout_match_date, "field 'text_date'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaMatchViewTypeAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.layout_date = null;
  }
}
