/*
 * Assigns every view field of BallSchemeActivity by looking up each id under a root view and
 * casting it, and clears them again in unbind. ButterKnife.bind(activity) finds this class by its
 * name and calls the one-argument constructor, which uses the window's decor view as the root.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has the
 * wrong type, so the inflated layout must contain all these ids before binding.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BallSchemeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set by the constructor and nulled by unbind, which uses that null
   * to detect a second unbind.
   */
  private BallSchemeActivity target;

  /**
   * The decor view holds the whole window content, so setContentView must have run before this or
   * every lookup fails.
   */
  public BallSchemeActivity_ViewBinding(BallSchemeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent, so the order does not matter. The description string appears only
   * in the error message for a missing or mistyped view.
   */
  public BallSchemeActivity_ViewBinding(BallSchemeActivity target, View source) {
    this.target = target;

    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nick_name = Utils.findRequiredViewAsType(source, R.id.text_nick_name, "field 'text_nick_name'", TextView.class);
    target.text_win = Utils.findRequiredViewAsType(source, R.id.text_win, "field 'text_win'", TextView.class);
    target.win_percent = Utils.findRequiredViewAsType(source, R.id.win_percent, "field 'win_percent'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_center_play = Utils.findRequiredViewAsType(source, R.id.text_center_play, "field 'text_center_play'", TextView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_btn_pay = Utils.findRequiredViewAsType(source, R.id.text_btn_pay, "field 'text_btn_pay'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_eye = Utils.findRequiredViewAsType(source, R.id.text_eye, "field 'text_eye'", TextView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.text_left_play = Utils.findRequiredViewAsType(source, R.id.text_left_play, "field 'text_left_play'", TextView.class);
    target.text_right_play = Utils.findRequiredViewAsType(source, R.id.text_right_play, "field 'text_right_play'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.layout_left_play = Utils.findRequiredViewAsType(source, R.id.layout_left_play, "field 'layout_left_play'", LinearLayout.class);
    target.text_left_name = Utils.findRequiredViewAsType(source, R.id.text_left_name, "field 'text_left_name'", TextView.class);
    target.layout_right_play = Utils.findRequiredViewAsType(source, R.id.layout_right_play, "field 'layout_right_play'", LinearLayout.class);
    target.text_right_name = Utils.findRequiredViewAsType(source, R.id.text_right_name, "field 'text_right_name'", TextView.class);
    target.layout_center_play = Utils.findRequiredViewAsType(source, R.id.layout_center_play, "field 'layout_center_play'", LinearLayout.class);
    target.text_center_name = Utils.findRequiredViewAsType(source, R.id.text_center_name, "field 'text_center_name'", TextView.class);
    target.bg_scheme = Utils.findRequiredViewAsType(source, R.id.bg_scheme, "field 'bg_scheme'", ImageView.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    target.layout_other = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'layout_other'", LinearLayout.class);
    target.icon_status = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'icon_status'", ImageView.class);
    target.text_no_content = Utils.findRequiredViewAsType(source, R.id.text_no_content, "field 'text_no_content'", TextView.class);
  }

  @Override
  public void unbind() {
    BallSchemeActivity target = this.target;
    // unbind may be called only once; a second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the activity holds no view references afterwards, and
    // code in it that touches these fields after unbind gets null.
    target.layout_close = null;
    target.icon_user = null;
    target.text_nick_name = null;
    target.text_win = null;
    target.win_percent = null;
    target.text_des = null;
    target.text_match = null;
    target.text_time = null;
    target.text_center_play = null;
    target.icon_left_team = null;
    target.text_left_team = null;
    target.icon_right_team = null;
    target.text_right_team = null;
    target.text_title = null;
    target.text_btn_pay = null;
    target.text_match_time = null;
    target.text_eye = null;
    target.lr1 = null;
    target.text_left_play = null;
    target.text_right_play = null;
    target.layout_content = null;
    target.text_content = null;
    target.layout_left_play = null;
    target.text_left_name = null;
    target.layout_right_play = null;
    target.text_right_name = null;
    target.layout_center_play = null;
    target.text_center_name = null;
    target.bg_scheme = null;
    target.text_vs = null;
    target.layout_other = null;
    target.icon_status = null;
    target.text_no_content = null;
  }
}
