/*
 * Binds the date text and nested LRecyclerView of a FtMatchRankAdapter row into its
 * FtMatchRankViewHolder by id lookups in the row view, and sets both fields back to null in
 * unbind(). unbind() can succeed only once; a later call throws because target has already been
 * cleared.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class FtMatchRankAdapter$FtMatchRankViewHolder_ViewBinding implements Unbinder {
  private FtMatchRankAdapter.FtMatchRankViewHolder target;

  public FtMatchRankAdapter$FtMatchRankViewHolder_ViewBinding(
      FtMatchRankAdapter.FtMatchRankViewHolder target, View source) {
    this.target = target;

    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FtMatchRankAdapter.FtMatchRankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.lr1 = null;
  }
}
