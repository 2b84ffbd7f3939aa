/*
 * Binds six views of BaseRankBaFragement by resource id with Butter Knife: the constructor finds
 * each view in the source view and stores it in a field of the target, throwing if a view is
 * missing or of the wrong type. unbind clears those fields and drops the held target so the views
 * can be released.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaseRankBaFragement_ViewBinding implements Unbinder {
  private BaseRankBaFragement target;

  public BaseRankBaFragement_ViewBinding(BaseRankBaFragement target, View source) {
    this.target = target;

    target.layout_match_select = Utils.findRequiredViewAsType(source, R.id.layout_match_select, "field 'layout_match_select'", LinearLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_top = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'text_top'", TextView.class);
    target.text_bottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'text_bottom'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRankBaFragement target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_match_select = null;
    target.lr1 = null;
    target.lr2 = null;
    target.text_match = null;
    target.text_top = null;
    target.text_bottom = null;
  }
}
