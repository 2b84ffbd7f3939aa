/*
 * Binds the three views OzScoreFragement uses into its fields: the list, plus the two panels
 * toggled between the data and no-data states. Each lookup throws if its id is missing or holds
 * the wrong class. unbind clears the fields once and throws on a repeat call.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class OzScoreFragement_ViewBinding implements Unbinder {
  private OzScoreFragement target;

  public OzScoreFragement_ViewBinding(OzScoreFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OzScoreFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.layout_no_info = null;
    target.layout_info = null;
  }
}
