/*
 * Connects BasketBallMatchinfoActivity's view fields to the views in its layout and later releases
 * them. The one-argument constructor looks views up under the activity window's decor view and
 * hands off to the two-argument one, which fills each field from source by resource id. unbind
 * then clears the same fields. Because lookups go through the window, build this only after the
 * activity's content view is set, and call unbind at most once, since a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

public class BasketBallMatchinfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private BasketBallMatchinfoActivity target;

  public BasketBallMatchinfoActivity_ViewBinding(BasketBallMatchinfoActivity target) {
    // The decor view is the window's root, so any id placed through setContentView is found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is assigned directly from this class, so the activity's fields can't be private. A
   * missing id makes findRequiredView throw with the field named in the message. A view of the
   * wrong class makes findRequiredViewAsType throw instead of assigning it.
   */
  public BasketBallMatchinfoActivity_ViewBinding(BasketBallMatchinfoActivity target, View source) {
    this.target = target;

    // Kept as a plain View with no cast, so any view class under this id fits; alivc_screen_mode
    // at the end is handled the same way.
    target.layout_tab_content = Utils.findRequiredView(source, R.id.layout_tab_content, "field 'layout_tab_content'");
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.layout_flash = Utils.findRequiredViewAsType(source, R.id.layout_flash, "field 'layout_flash'", LinearLayout.class);
    target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", LinearLayout.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.layout_all_flash = Utils.findRequiredViewAsType(source, R.id.layout_all_flash, "field 'layout_all_flash'", LinearLayout.class);
    target.layout_all_live = Utils.findRequiredViewAsType(source, R.id.layout_all_live, "field 'layout_all_live'", LinearLayout.class);
    // Field names don't always match ids: view_Pager comes from view_pager, layout_close from
    // layout_match_close, and webView from webview, with webView typed as a FrameLayout.
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_Pager'", NoScrollViewPager.class);
    target.tab_type = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tab_type'", TabLayout.class);
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_match_close, "field 'layout_close'", LinearLayout.class);
    target.ali_player = Utils.findRequiredViewAsType(source, R.id.ali_player, "field 'ali_player'", AliyunVodPlayerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", FrameLayout.class);
    target.layout_webview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layout_webview'", RelativeLayout.class);
    // icon_close is bound as a LinearLayout, so the layout must use that class for this id or the
    // type check throws.
    target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", LinearLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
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
    target.layout_toolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layout_toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.alivc_screen_mode = Utils.findRequiredView(source, R.id.alivc_screen_mode, "field 'alivc_screen_mode'");
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has a
    // reference.
    BasketBallMatchinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means a second unbind hits the check above and throws.
    this.target = null;

    // Nulling each field drops the activity's references to its views; the fields cleared here are
    // the same ones assigned in the constructor.
    target.layout_tab_content = null;
    target.text_match_name = null;
    target.text_match_time = null;
    target.icon_left_team = null;
    target.text_left_team = null;
    target.icon_right_team = null;
    target.text_right_team = null;
    target.text_status = null;
    target.layout_flash = null;
    target.layout_live = null;
    target.layout_all = null;
    target.layout_all_flash = null;
    target.layout_all_live = null;
    target.view_Pager = null;
    target.tab_type = null;
    target.layout_close = null;
    target.ali_player = null;
    target.webView = null;
    target.layout_webview = null;
    target.icon_close = null;
    target.text_vs = null;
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
    target.toolbar_layout = null;
    target.alivc_screen_mode = null;
  }
}
