/*
 * Fills the five LRecyclerView fields that FtTeamUserFragement marks with @BindView, and clears
 * them again. The constructor looks up each list by its id in the inflated view and casts it to
 * LRecyclerView. unbind nulls all five fields and throws if it is called a second time.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class FtTeamUserFragement_ViewBinding implements Unbinder {
  private FtTeamUserFragement target;

  public FtTeamUserFragement_ViewBinding(FtTeamUserFragement target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not an LRecyclerView,
    // so a broken layout fails here rather than later.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    target.lr3 = Utils.findRequiredViewAsType(source, R.id.lr3, "field 'lr3'", LRecyclerView.class);
    target.lr4 = Utils.findRequiredViewAsType(source, R.id.lr4, "field 'lr4'", LRecyclerView.class);
    target.lr5 = Utils.findRequiredViewAsType(source, R.id.lr5, "field 'lr5'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    FtTeamUserFragement target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so a repeat call is caught by the check
    // above.
    target.lr1 = null;
    target.lr2 = null;
    target.lr3 = null;
    target.lr4 = null;
    target.lr5 = null;
  }
}
