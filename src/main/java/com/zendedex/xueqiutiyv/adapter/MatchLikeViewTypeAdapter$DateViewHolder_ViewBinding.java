/*
 * Binds a date row holder to its layout: the constructor looks up the required text view in the
 * row and stores it in text_date, and unbind clears that field once, throwing if called a second
 * time.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MatchLikeViewTypeAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private MatchLikeViewTypeAdapter.DateViewHolder target;

  public MatchLikeViewTypeAdapter$DateViewHolder_ViewBinding(MatchLikeViewTypeAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.text_date = Utils.findRequiredViewAsType(source, 2131232115, "field 'text_date'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchLikeViewTypeAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
  }
}
