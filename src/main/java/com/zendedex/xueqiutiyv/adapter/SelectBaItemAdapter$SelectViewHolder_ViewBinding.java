/*
 * Fills a SelectBaItemAdapter.SelectViewHolder's layout and name fields from a row view when
 * ButterKnife.bind runs in that holder's constructor. unbind nulls both fields and can succeed
 * only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectBaItemAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private SelectBaItemAdapter.SelectViewHolder target;

  @UiThread
  public SelectBaItemAdapter$SelectViewHolder_ViewBinding(
      SelectBaItemAdapter.SelectViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type,
    // naming the field in the message.
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBaItemAdapter.SelectViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select = null;
    target.text_match_name = null;
  }
}
