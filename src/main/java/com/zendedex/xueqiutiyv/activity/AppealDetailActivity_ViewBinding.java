/*
 * Looks up the views of the appeal detail screen and assigns them to the @BindView fields of an
 * AppealDetailActivity, and nulls them again on unbind. ButterKnife.bind(this) in that activity
 * resolves to this class. Every field it binds must therefore have a view with the matching id in
 * the activity's layout, or construction throws. Unbind runs once per binding: it clears the
 * stored target before nulling fields and raises IllegalStateException if called again.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class AppealDetailActivity_ViewBinding implements Unbinder {
  private AppealDetailActivity target;

  /**
   * The window's decor view is the search root here, so setContentView must have run first, which
   * the activity's onCreate ensures by binding right after it.
   */
  public AppealDetailActivity_ViewBinding(AppealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealDetailActivity_ViewBinding(AppealDetailActivity target, View source) {
    this.target = target;

    // Each typed lookup throws with the quoted field name if the id is missing or the view is not
    // of the given class. The quoted text serves only that error message.
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    // rl_roll_mid_buy, ll_match_info and ll_reason are declared as plain View, so their untyped
    // lookups check only that the id exists.
    target.rl_roll_mid_buy = Utils.findRequiredView(source, R.id.rl_roll_mid_buy, "field 'rl_roll_mid_buy'");
    target.imgBztk = Utils.findRequiredViewAsType(source, R.id.imgBztk, "field 'imgBztk'", ImageView.class);
    target.imgMatchType = Utils.findRequiredViewAsType(source, R.id.imgMatchType, "field 'imgMatchType'", ImageView.class);
    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_roll_match = Utils.findRequiredViewAsType(source, R.id.text_roll_match, "field 'text_roll_match'", TextView.class);
    target.ll_match = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'll_match'", LinearLayout.class);
    target.ll_match_info = Utils.findRequiredView(source, R.id.ll_match_info, "field 'll_match_info'");
    target.text_roll_title = Utils.findRequiredViewAsType(source, R.id.text_roll_title, "field 'text_roll_title'", TextView.class);
    target.text_roll_id = Utils.findRequiredViewAsType(source, R.id.text_roll_id, "field 'text_roll_id'", TextView.class);
    target.text_roll_time = Utils.findRequiredViewAsType(source, R.id.text_roll_time, "field 'text_roll_time'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_match_info = Utils.findRequiredViewAsType(source, R.id.text_match_info, "field 'text_match_info'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_bar_name = Utils.findRequiredViewAsType(source, R.id.text_bar_name, "field 'text_bar_name'", TextView.class);
    target.img_astate = Utils.findRequiredViewAsType(source, R.id.img_astate, "field 'img_astate'", ImageView.class);
    target.text_tuihui_price = Utils.findRequiredViewAsType(source, R.id.text_tuihui_price, "field 'text_tuihui_price'", TextView.class);
    target.text_ss_time = Utils.findRequiredViewAsType(source, R.id.text_ss_time, "field 'text_ss_time'", TextView.class);
    target.ll_reason = Utils.findRequiredView(source, R.id.ll_reason, "field 'll_reason'");
    target.text_reason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'text_reason'", TextView.class);
    // sRefresh has to be bound by the time this constructor returns, because the activity's init
    // calls setEnableLoadMore and autoRefresh on it immediately afterwards.
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppealDetailActivity target = this.target;
    // The target is read into a local and cleared before fields are nulled, so a second unbind
    // throws here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field reads null, including sRefresh, which the activity's request
    // callbacks dereference when they finish a refresh.
    target.layout_back = null;
    target.rl_roll_mid_buy = null;
    target.imgBztk = null;
    target.imgMatchType = null;
    target.text_league = null;
    target.text_roll_match = null;
    target.ll_match = null;
    target.ll_match_info = null;
    target.text_roll_title = null;
    target.text_roll_id = null;
    target.text_roll_time = null;
    target.text_content = null;
    target.text_match_info = null;
    target.imgState = null;
    target.icon_user_tx = null;
    target.text_bar_name = null;
    target.img_astate = null;
    target.text_tuihui_price = null;
    target.text_ss_time = null;
    target.ll_reason = null;
    target.text_reason = null;
    target.sRefresh = null;
  }
}
