/*
 * Binds the roll-scheme row's views from an inflated row onto the holder's fields, and later
 * clears them. The constructor looks up each id inside source and stores it on the target, and
 * unbind nulls the same fields. Call it after construction and only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MineBarSchemeAdapter$RollSchemeViewHolder_ViewBinding implements Unbinder {
  private MineBarSchemeAdapter.RollSchemeViewHolder target;

  public MineBarSchemeAdapter$RollSchemeViewHolder_ViewBinding(
      MineBarSchemeAdapter.RollSchemeViewHolder target, View source) {
    this.target = target;

    // findRequiredView fails at once if the row layout lacks the id, so every listed id must exist
    // in the bound layout.
    target.v_order_detail = Utils.findRequiredView(source, R.id.v_order_detail, "field 'v_order_detail'");
    target.ll_btns = Utils.findRequiredView(source, R.id.ll_btns, "field 'll_btns'");
    target.btn_ljjs = Utils.findRequiredView(source, R.id.btn_ljjs, "field 'btn_ljjs'");
    target.btn_fp = Utils.findRequiredView(source, R.id.btn_fp, "field 'btn_fp'");
    target.btn_jxkp = Utils.findRequiredView(source, R.id.btn_jxkp, "field 'btn_jxkp'");
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.buyCount, "field 'buyCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBarSchemeAdapter.RollSchemeViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_order_detail = null;
    target.ll_btns = null;
    target.btn_ljjs = null;
    target.btn_fp = null;
    target.btn_jxkp = null;
    target.buyCount = null;
  }
}
