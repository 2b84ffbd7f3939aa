/*
 * Fills the view fields of a UserBallBarSettingActivity from its layout and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the root, so it
 * can only run once the content view is set. The two-argument form accepts any root view. Each of
 * the twenty-one fields is looked up as a required view of a fixed type. No click listeners are
 * attached here, so unbind only has to null the fields.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class UserBallBarSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and then used as the marker that the bindings are already gone.
   */
  private UserBallBarSettingActivity target;

  public UserBallBarSettingActivity_ViewBinding(UserBallBarSettingActivity target) {
    // getDecorView covers the whole window, so every id added by setContentView is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public UserBallBarSettingActivity_ViewBinding(UserBallBarSettingActivity target, View source) {
    this.target = target;

    // An id missing under source, or a view whose class differs from the requested one, makes the
    // lookup throw. The quoted string only names the field in that message.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    target.text_all_user = Utils.findRequiredViewAsType(source, R.id.text_all_user, "field 'text_all_user'", TextView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // edit_info is requested only as a TextView, so any TextView subclass placed at that id passes
    // the type check.
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", TextView.class);
    // check_ft and check_ba are bound as CheckBox, so both ids must point at CheckBox views in the
    // layout.
    target.check_ft = Utils.findRequiredViewAsType(source, R.id.check_ft, "field 'check_ft'", CheckBox.class);
    target.check_ba = Utils.findRequiredViewAsType(source, R.id.check_ba, "field 'check_ba'", CheckBox.class);
    target.layout_select_match = Utils.findRequiredViewAsType(source, R.id.layout_select_match, "field 'layout_select_match'", RelativeLayout.class);
    target.layout_select_matchs = Utils.findRequiredViewAsType(source, R.id.layout_select_matchs, "field 'layout_select_matchs'", RelativeLayout.class);
    target.live_url = Utils.findRequiredViewAsType(source, R.id.live_url, "field 'live_url'", TextView.class);
    target.text_copy_url = Utils.findRequiredViewAsType(source, R.id.text_copy_url, "field 'text_copy_url'", TextView.class);
    target.live_code = Utils.findRequiredViewAsType(source, R.id.live_code, "field 'live_code'", TextView.class);
    target.text_copy_code = Utils.findRequiredViewAsType(source, R.id.text_copy_code, "field 'text_copy_code'", TextView.class);
    target.layout_jc = Utils.findRequiredViewAsType(source, R.id.layout_jc, "field 'layout_jc'", LinearLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.iv_tixin = Utils.findRequiredViewAsType(source, R.id.iv_tixin, "field 'iv_tixin'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserBallBarSettingActivity target = this.target;
    // Throws on a second unbind rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Code that touches
    // these fields after unbind gets null.
    target.lr1 = null;
    target.layout_close = null;
    target.layout_commit = null;
    target.text_all_user = null;
    target.text_nickname = null;
    target.text_title = null;
    target.edit_info = null;
    target.check_ft = null;
    target.check_ba = null;
    target.layout_select_match = null;
    target.layout_select_matchs = null;
    target.live_url = null;
    target.text_copy_url = null;
    target.live_code = null;
    target.text_copy_code = null;
    target.layout_jc = null;
    target.layout_title = null;
    target.text_league = null;
    target.text_match = null;
    target.text_status = null;
    target.iv_tixin = null;
  }
}
