/*
 * Links the fragment's four annotated fields to views in the inflated layout by id. It fails at
 * bind time if any view is missing or of another type. unbind nulls those fields and drops the
 * target, so it can run only once; a second call throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class FootBallMatchFragement_ViewBinding implements Unbinder {
  private FootBallMatchFragement target;

  public FootBallMatchFragement_ViewBinding(FootBallMatchFragement target, View source) {
    this.target = target;

    target.lr1_date = Utils.findRequiredViewAsType(source, R.id.lr1_date, "field 'lr1_date'", RecyclerView.class);
    target.lr1_match = Utils.findRequiredViewAsType(source, R.id.lr1_match, "field 'lr1_match'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FootBallMatchFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, which makes the binding single-use.
    this.target = null;

    target.lr1_date = null;
    target.lr1_match = null;
    target.layout_no_info = null;
    target.refreshLayout = null;
  }
}
