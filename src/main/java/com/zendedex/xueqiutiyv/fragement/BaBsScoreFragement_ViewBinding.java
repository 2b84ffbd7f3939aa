/*
 * Connects the fragment's three layout views to its fields when the constructor runs, and unbind()
 * clears them again. Each lookup throws if the id is missing from the layout or has a different
 * view type.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaBsScoreFragement_ViewBinding implements Unbinder {
  private BaBsScoreFragement target;

  public BaBsScoreFragement_ViewBinding(BaBsScoreFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaBsScoreFragement target = this.target;
    // A second unbind() fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.layout_no_info = null;
    target.layout_info = null;
  }
}
