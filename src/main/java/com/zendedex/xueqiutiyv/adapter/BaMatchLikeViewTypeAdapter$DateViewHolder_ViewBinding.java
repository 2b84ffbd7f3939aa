/*
 * Wires the date row holder's text_date and layout_date fields to the views with those ids inside
 * the row view, and nulls them again on unbind; ButterKnife.bind in DateViewHolder's constructor
 * looks this class up by name.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchLikeViewTypeAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private BaMatchLikeViewTypeAdapter.DateViewHolder target;

  public BaMatchLikeViewTypeAdapter$DateViewHolder_ViewBinding(
      BaMatchLikeViewTypeAdapter.DateViewHolder target, View source) {
    this.target = target;

    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaMatchLikeViewTypeAdapter.DateViewHolder target = this.target;
    // Unbinding twice fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.layout_date = null;
  }
}
