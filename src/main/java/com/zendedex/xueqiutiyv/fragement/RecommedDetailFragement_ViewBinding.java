/*
 * Binds RecommedDetailFragement's list, empty-state view and label fields by view ID.
 * layout_no_info is looked up as a plain View, while the other two are cast to their declared
 * types.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class RecommedDetailFragement_ViewBinding implements Unbinder {
  private RecommedDetailFragement target;

  public RecommedDetailFragement_ViewBinding(RecommedDetailFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.detailRecyclerView, "field 'lr1'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
    target.mid_lab = Utils.findRequiredViewAsType(source, R.id.mid_lab, "field 'mid_lab'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommedDetailFragement target = this.target;
    // target is cleared before the fields, so a second call to unbind throws IllegalStateException
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.layout_no_info = null;
    target.mid_lab = null;
  }
}
