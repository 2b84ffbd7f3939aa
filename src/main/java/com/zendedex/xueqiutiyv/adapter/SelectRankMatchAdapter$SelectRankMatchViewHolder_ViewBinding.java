/*
 * Binds a SelectRankMatchAdapter.SelectRankMatchViewHolder's row container and league-name text
 * view to the views with matching ids in the row view. It also nulls both fields on unbind.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectRankMatchAdapter$SelectRankMatchViewHolder_ViewBinding implements Unbinder {
  private SelectRankMatchAdapter.SelectRankMatchViewHolder target;

  public SelectRankMatchAdapter$SelectRankMatchViewHolder_ViewBinding(SelectRankMatchAdapter.SelectRankMatchViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. layout_select must be a LinearLayout in adapter_select_rank_match.
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectRankMatchAdapter.SelectRankMatchViewHolder target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select = null;
    target.text_match = null;
  }
}
