/*
 * ButterKnife view binding for FtBallAdcRankFragement: the constructor sets lr1 from the inflated
 * layout and throws if the id is missing or not an LRecyclerView. unbind nulls it and throws if
 * called twice.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class FtBallAdcRankFragement_ViewBinding implements Unbinder {
  private FtBallAdcRankFragement target;

  public FtBallAdcRankFragement_ViewBinding(FtBallAdcRankFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FtBallAdcRankFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
