/*
 * ButterKnife view binding for FootBallResultFragement: the constructor fills the fragment's four
 * view fields from the inflated layout, and unbind sets them back to null.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class FootBallResultFragement_ViewBinding implements Unbinder {
  private FootBallResultFragement target;

  public FootBallResultFragement_ViewBinding(FootBallResultFragement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has another type, and the message names the field.
    target.lr1_date = Utils.findRequiredViewAsType(source, R.id.lr1_date, "field 'lr1_date'", RecyclerView.class);
    target.lr1_match = Utils.findRequiredViewAsType(source, R.id.lr1_match, "field 'lr1_match'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FootBallResultFragement target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1_date = null;
    target.lr1_match = null;
    target.layout_no_info = null;
    target.refreshLayout = null;
  }
}
