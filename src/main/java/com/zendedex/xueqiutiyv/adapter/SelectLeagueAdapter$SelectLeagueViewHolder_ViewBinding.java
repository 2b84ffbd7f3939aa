/*
 * Binds a SelectLeagueAdapter.SelectLeagueViewHolder's heading text view and nested list view to
 * the views with matching ids in the row view. It also nulls both fields again on unbind.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class SelectLeagueAdapter$SelectLeagueViewHolder_ViewBinding implements Unbinder {
  private SelectLeagueAdapter.SelectLeagueViewHolder target;

  public SelectLeagueAdapter$SelectLeagueViewHolder_ViewBinding(SelectLeagueAdapter.SelectLeagueViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not
    // the expected type. lr1 must be an LRecyclerView in adapter_select_league.
    target.text_info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'text_info'", TextView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectLeagueAdapter.SelectLeagueViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_info = null;
    target.lr1 = null;
  }
}
