/*
 * Binds the date text field of a DateViewHolder to its view in the row layout and clears it on
 * unbind; unbind works once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchViewAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private MatchViewAdapter.DateViewHolder target;

  public MatchViewAdapter$DateViewHolder_ViewBinding(MatchViewAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id inside source and fails with an exception that names the field if it
    // is missing or is not a TextView.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchViewAdapter.DateViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
  }
}
