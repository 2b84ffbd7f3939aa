/*
 * Binds a SelectItemAdapter.SelectViewHolder's two view fields to the views with matching ids in
 * the row view and nulls them again on unbind. ButterKnife.bind in the holder's constructor
 * reaches this constructor, so the holder's fields are set before any setData call.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectItemAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private SelectItemAdapter.SelectViewHolder target;

  public SelectItemAdapter$SelectViewHolder_ViewBinding(SelectItemAdapter.SelectViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the row layout or
    // the view has another type. Renaming or removing either id in adapter_select_match therefore
    // fails when the holder is built.
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectItemAdapter.SelectViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select = null;
    target.text_match_name = null;
  }
}
