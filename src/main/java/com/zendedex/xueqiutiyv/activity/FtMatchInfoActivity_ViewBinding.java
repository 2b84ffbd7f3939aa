/*
 * Looks up thirty-seven views of FtMatchInfoActivity by id in a root view, stores them in its
 * fields, and nulls the same fields on unbind. The one-argument constructor uses the window's
 * decor view as the root, while the two-argument form accepts any view; both are marked @UiThread.
 * Every lookup is required: a missing id, or for typed lookups a view of another class, stops
 * construction with an exception whose message names the field. unbind works only once, because it
 * drops the target reference before clearing the fields.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.evlemex.tthc.R;

public class FtMatchInfoActivity_ViewBinding implements Unbinder {
  private FtMatchInfoActivity target;

  @UiThread
  public FtMatchInfoActivity_ViewBinding(FtMatchInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FtMatchInfoActivity_ViewBinding(FtMatchInfoActivity target, View source) {
    this.target = target;

    // Field names do not always match their ids: layout_close reads layout_match_close, view_Pager
    // reads view_pager, and editMsg and textSend read edit_msg and text_send. Renaming an id means
    // changing it here, not the field name.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_match_close, "field 'layout_close'", LinearLayout.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", LinearLayout.class);
    target.layout_flash = Utils.findRequiredViewAsType(source, R.id.layout_flash, "field 'layout_flash'", LinearLayout.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.layout_all_flash = Utils.findRequiredViewAsType(source, R.id.layout_all_flash, "field 'layout_all_flash'", LinearLayout.class);
    target.layout_all_live = Utils.findRequiredViewAsType(source, R.id.layout_all_live, "field 'layout_all_live'", LinearLayout.class);
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_Pager'", ViewPager.class);
    target.tab_type = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tab_type'", TabLayout.class);
    // webView is typed as FrameLayout, so the view with the webview id must be a FrameLayout or a
    // subclass, and anything placed inside it is not bound here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", FrameLayout.class);
    // The cast needs the layout to use AliyunVodPlayerView or a subclass at ali_player; a plain
    // container there fails at bind time.
    target.ali_player = Utils.findRequiredViewAsType(source, R.id.ali_player, "field 'ali_player'", AliyunVodPlayerView.class);
    target.layout_webview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layout_webview'", RelativeLayout.class);
    // icon_close is bound as a LinearLayout container, not an ImageView.
    target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", LinearLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.layout_top_close = Utils.findRequiredViewAsType(source, R.id.layout_top_close, "field 'layout_top_close'", LinearLayout.class);
    target.text_top_status = Utils.findRequiredViewAsType(source, R.id.text_top_status, "field 'text_top_status'", TextView.class);
    target.text_left_score = Utils.findRequiredViewAsType(source, R.id.text_left_score, "field 'text_left_score'", TextView.class);
    target.icon_top_left_team = Utils.findRequiredViewAsType(source, R.id.icon_top_left_team, "field 'icon_top_left_team'", ImageView.class);
    target.text_right_score = Utils.findRequiredViewAsType(source, R.id.text_right_score, "field 'text_right_score'", TextView.class);
    target.icon_top_right_team = Utils.findRequiredViewAsType(source, R.id.icon_top_right_team, "field 'icon_top_right_team'", ImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", RelativeLayout.class);
    target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", RelativeLayout.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'editMsg'", EditText.class);
    target.textSend = Utils.findRequiredViewAsType(source, R.id.text_send, "field 'textSend'", TextView.class);
    target.layout_close_info = Utils.findRequiredViewAsType(source, R.id.layout_close_info, "field 'layout_close_info'", LinearLayout.class);
    // This is the androidx appcompat Toolbar, so the layout must declare that class at
    // layout_toolbar rather than the platform Toolbar.
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", Toolbar.class);
    target.text_user_name_title = Utils.findRequiredViewAsType(source, R.id.text_user_name_title, "field 'text_user_name_title'", TextView.class);
    target.text_guanzhu = Utils.findRequiredViewAsType(source, R.id.text_guanzhu, "field 'text_guanzhu'", TextView.class);
    // These two use the untyped lookup, so any View class passes and the fields receive a plain
    // View without a cast.
    target.layout_tab_content = Utils.findRequiredView(source, R.id.layout_tab_content, "field 'layout_tab_content'");
    target.alivc_screen_mode = Utils.findRequiredView(source, R.id.alivc_screen_mode, "field 'alivc_screen_mode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FtMatchInfoActivity target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped; no view method is called, so the player, pager and tabs are not
    // stopped or detached by unbind itself.
    target.layout_close = null;
    target.text_match_name = null;
    target.text_match_time = null;
    target.icon_left_team = null;
    target.text_left_team = null;
    target.icon_right_team = null;
    target.text_right_team = null;
    target.layout_live = null;
    target.layout_flash = null;
    target.layout_all = null;
    target.layout_all_flash = null;
    target.layout_all_live = null;
    target.view_Pager = null;
    target.tab_type = null;
    target.webView = null;
    target.ali_player = null;
    target.layout_webview = null;
    target.icon_close = null;
    target.text_vs = null;
    target.text_status = null;
    target.text_tip = null;
    target.layout_top_close = null;
    target.text_top_status = null;
    target.text_left_score = null;
    target.icon_top_left_team = null;
    target.text_right_score = null;
    target.icon_top_right_team = null;
    target.layout_content = null;
    target.layout_view = null;
    target.editMsg = null;
    target.textSend = null;
    target.layout_close_info = null;
    target.layout_toolbar = null;
    target.text_user_name_title = null;
    target.text_guanzhu = null;
    target.layout_tab_content = null;
    target.alivc_screen_mode = null;
  }
}
