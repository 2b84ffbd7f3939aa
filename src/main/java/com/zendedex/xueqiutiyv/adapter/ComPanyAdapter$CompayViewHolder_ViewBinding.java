/*
 * Looks up a company row holder's container and label in the row view by id. unbind clears both,
 * and it throws if the binding was already cleared.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ComPanyAdapter$CompayViewHolder_ViewBinding implements Unbinder {
  private ComPanyAdapter.CompayViewHolder target;

  public ComPanyAdapter$CompayViewHolder_ViewBinding(ComPanyAdapter.CompayViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another type.
    target.layout_company = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layout_company'", LinearLayout.class);
    target.text_company = Utils.findRequiredViewAsType(source, R.id.text_company, "field 'text_company'", TextView.class);
  }

  @Override
  public void unbind() {
    ComPanyAdapter.CompayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_company = null;
    target.text_company = null;
  }
}
