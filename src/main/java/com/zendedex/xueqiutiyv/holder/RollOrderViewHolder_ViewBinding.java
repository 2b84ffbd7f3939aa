/*
 * Copies view references out of an inflated roll-order item layout into the fields of a
 * RollOrderViewHolder, and later clears them. The constructor resolves every resource id against
 * the given root view, so it must run after that layout is inflated. If any id is absent, or a
 * typed view is of the wrong class, the constructor throws instead of leaving a field null.
 * Calling unbind detaches the holder and nulls every field it assigned. A second call to unbind
 * fails fast.
 */
package com.zendedex.xueqiutiyv.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Holds the only link back to the holder. The field being null marks this binding as already
 * unbound.
 */
public class RollOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so the null check there can detect
   * repeat calls.
   */
  private RollOrderViewHolder target;

  /**
   * Each lookup searches source's view tree by id. The quoted string is only used to name the
   * field in the exception raised when a required view is absent.
   */
  public RollOrderViewHolder_ViewBinding(RollOrderViewHolder target, View source) {
    this.target = target;

    // These untyped lookups return a plain View, so the holder can only treat these fields as
    // generic views, for example to toggle visibility or attach click handlers.
    target.v_order_detail = Utils.findRequiredView(source, R.id.v_order_detail, "field 'v_order_detail'");
    target.rl_roll_mid_buy = Utils.findRequiredView(source, R.id.rl_roll_mid_buy, "field 'rl_roll_mid_buy'");
    target.rl_roll_mid_nobuy = Utils.findRequiredView(source, R.id.rl_roll_mid_nobuy, "field 'rl_roll_mid_nobuy'");
    target.layout_top = Utils.findRequiredView(source, R.id.layout_top, "field 'layout_top'");
    // The typed variant also casts to the given class and throws if the found view is not an
    // ImageView, which surfaces layout and field mismatches at bind time rather than at first use.
    target.img_fd = Utils.findRequiredViewAsType(source, R.id.img_fd, "field 'img_fd'", ImageView.class);
    target.iv_sai = Utils.findRequiredViewAsType(source, R.id.iv_sai, "field 'iv_sai'", ImageView.class);
    target.imgBztk = Utils.findRequiredViewAsType(source, R.id.imgBztk, "field 'imgBztk'", ImageView.class);
    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_league_time = Utils.findRequiredViewAsType(source, R.id.text_league_time, "field 'text_league_time'", TextView.class);
    target.text_roll_match = Utils.findRequiredViewAsType(source, R.id.text_roll_match, "field 'text_roll_match'", TextView.class);
    target.ll_match = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'll_match'", LinearLayout.class);
    target.ll_match_info = Utils.findRequiredView(source, R.id.ll_match_info, "field 'll_match_info'");
    target.text_roll_title = Utils.findRequiredViewAsType(source, R.id.text_roll_title, "field 'text_roll_title'", TextView.class);
    target.text_roll_id = Utils.findRequiredViewAsType(source, R.id.text_roll_id, "field 'text_roll_id'", TextView.class);
    target.text_roll_time = Utils.findRequiredViewAsType(source, R.id.text_roll_time, "field 'text_roll_time'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_advise = Utils.findRequiredViewAsType(source, R.id.text_advise, "field 'text_advise'", TextView.class);
    target.text_match_info = Utils.findRequiredViewAsType(source, R.id.text_match_info, "field 'text_match_info'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    target.btn_buy = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy'");
    target.unitIcon = Utils.findRequiredViewAsType(source, R.id.unitIcon, "field 'unitIcon'", ImageView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.discardPrice = Utils.findRequiredViewAsType(source, R.id.discardPrice, "field 'discardPrice'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.rollOrderId = Utils.findRequiredViewAsType(source, R.id.rollOrderId, "field 'rollOrderId'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the instance field can be cleared before the holder's
    // fields are nulled.
    RollOrderViewHolder target = this.target;
    // A holder can be unbound only once. Calling again finds the field already null and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every assigned field drops the holder's references to the item's views. Any later
    // access through the holder then fails with a NullPointerException.
    target.v_order_detail = null;
    target.rl_roll_mid_buy = null;
    target.rl_roll_mid_nobuy = null;
    target.layout_top = null;
    target.img_fd = null;
    target.iv_sai = null;
    target.imgBztk = null;
    target.text_league = null;
    target.text_league_time = null;
    target.text_roll_match = null;
    target.ll_match = null;
    target.ll_match_info = null;
    target.text_roll_title = null;
    target.text_roll_id = null;
    target.text_roll_time = null;
    target.text_content = null;
    target.text_advise = null;
    target.text_match_info = null;
    target.imgState = null;
    target.btn_buy = null;
    target.unitIcon = null;
    target.text_price = null;
    target.layout_bottom = null;
    target.discardPrice = null;
    target.unit = null;
    target.rollOrderId = null;
  }
}
