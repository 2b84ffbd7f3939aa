/*
 * Binds a DateViewHolder's two views from its row: the constructor looks each one up by id in
 * source and stores it on the holder, and unbind nulls both fields and drops the holder.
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

public class MatchViewTypeAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private MatchViewTypeAdapter.DateViewHolder target;

  @UiThread
  public MatchViewTypeAdapter$DateViewHolder_ViewBinding(MatchViewTypeAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks the id or the view has another
    // class.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewTypeAdapter.DateViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.layout_date = null;
  }
}
