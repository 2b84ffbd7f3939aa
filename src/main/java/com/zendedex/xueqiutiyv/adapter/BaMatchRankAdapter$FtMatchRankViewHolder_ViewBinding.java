/*
 * Binds the match-month row holder's two views, the date label and the nested list, by looking
 * each id up in the inflated row and casting it to the declared type. A binding serves one holder,
 * and its unbind can run only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaMatchRankAdapter$FtMatchRankViewHolder_ViewBinding implements Unbinder {
  private BaMatchRankAdapter.FtMatchRankViewHolder target;

  public BaMatchRankAdapter$FtMatchRankViewHolder_ViewBinding(
      BaMatchRankAdapter.FtMatchRankViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // type, so layout changes must keep these ids and types.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaMatchRankAdapter.FtMatchRankViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.lr1 = null;
  }
}
