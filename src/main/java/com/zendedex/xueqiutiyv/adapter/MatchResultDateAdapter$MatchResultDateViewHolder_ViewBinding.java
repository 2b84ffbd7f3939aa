/*
 * Binds the date text, weekday text and clickable container of a
 * MatchResultDateAdapter.MatchResultDateViewHolder to views found by id in its row, and clears
 * them on unbind. The constructor throws if any of the three ids is missing or has another view
 * type. unbind throws if called twice, because it nulls the stored target before the fields.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchResultDateAdapter$MatchResultDateViewHolder_ViewBinding implements Unbinder {
  private MatchResultDateAdapter.MatchResultDateViewHolder target;

  @UiThread
  public MatchResultDateAdapter$MatchResultDateViewHolder_ViewBinding(
      MatchResultDateAdapter.MatchResultDateViewHolder target, View source) {
    this.target = target;

    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_week = Utils.findRequiredViewAsType(source, R.id.text_week, "field 'text_week'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultDateAdapter.MatchResultDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.text_week = null;
    target.layout_date = null;
  }
}
