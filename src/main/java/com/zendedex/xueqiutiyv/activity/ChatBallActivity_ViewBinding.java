/*
 * Looks up the views of a ChatBallActivity layout, stores them in the activity's fields and sends
 * clicks on a fixed set of them to the activity's single onClick method. Later it undoes all of
 * this on request. The constructor finds each view by resource id under a root view, casts it to
 * the field's declared type and assigns it to the activity. For each clickable view it also keeps
 * its own reference and installs a debouncing listener. unbind must run once, after a completed
 * constructor. It clears both the activity fields and those listeners, so afterwards the binding
 * holds no views and no path back to the activity.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder. One instance is made per bound activity, and its unbind
 * method is the only way to release what the constructor attached.
 */
public class ChatBallActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected and rejected.
   */
  private ChatBallActivity target;

  /**
   * This field and the private View fields that follow hold each view that received a click
   * listener. unbind can then still reach those views to remove the listener after the activity's
   * own fields have been set to null.
   */
  private View layoutBackView;

  private View layoutSettingView;

  private View iconLiveStatusVideoView;

  private View layoutLiveView;

  private View layoutFlashView;

  private View layoutAllFlashView;

  private View layoutAllLiveView;

  private View layoutChatSettingView;

  private View layoutAliShareView;

  private View layoutMemberView;

  private View layoutBackWebviewView;

  private View layoutUserView;

  private View layoutWebviewSettingView;

  private View layoutWebviewShareLrView;

  private View layoutWebviewMemberView;

  private View layoutChatMemberView;

  private View layoutViewView;

  private View layoutChatShareLrView;

  private View layoutLikeView;

  private View iconLiveStatusView;

  private View iconLiveStatusWebviewView;

  private View textGuanzhuView;

  private View barIconView;

  private View showqiView;

  private View relationMatchView;

  private View webRelationMatchView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The activity's content view must already be set before this runs, or the first required lookup
   * fails.
   */
  public ChatBallActivity_ViewBinding(ChatBallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup and listener assignment in source order, with source as the root searched
   * for each id. If a required view is missing or has the wrong type, Butter Knife's Utils throws
   * an IllegalStateException built from the description string. Fields and listeners set before
   * that point are not rolled back.
   */
  public ChatBallActivity_ViewBinding(final ChatBallActivity target, View source) {
    this.target = target;

    // A reused scratch variable. Each click-bound view is fetched as a plain View, then cast into
    // the activity field, then remembered in a private field, then given its listener, in that
    // order.
    View view;
    // The description string is used only to build the error message when the id is absent. It
    // names both the field and the onClick method that depend on this view, so it should track
    // renames of either.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onClick'");
    // castView checks the found view against LinearLayout and reports a mismatch as a bind-time
    // error instead of leaving a field of the wrong type.
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives while an earlier click
    // from any debouncing listener is still being handled, so a fast double tap reaches onClick
    // once. Each listener in this constructor forwards to target.onClick, so that one method must
    // tell sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same four steps as the back layout: required lookup, cast to LinearLayout, keep a reference
    // for unbind, then forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onClick'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which does the lookup and the
    // cast in one call. No private reference is kept for them because unbind has no listener to
    // remove.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.icon_bar_user = Utils.findRequiredViewAsType(source, R.id.icon_bar_user, "field 'icon_bar_user'", ImageView.class);
    // alivc_relation_match is only typed as a TextView here. Unlike relation_match and
    // web_relation_match further down, it gets no click listener.
    target.alivc_relation_match = Utils.findRequiredViewAsType(source, R.id.alivc_relation_match, "field 'alivc_relation_match'", TextView.class);
    // A clickable ImageView follows the same pattern as the layouts. Its id and the id
    // icon_live_status bound later are distinct views with separate listeners.
    view = Utils.findRequiredView(source, R.id.icon_live_status_video, "field 'icon_live_status_video' and method 'onClick'");
    target.icon_live_status_video = Utils.castView(view, R.id.icon_live_status_video, "field 'icon_live_status_video'", ImageView.class);
    iconLiveStatusVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_gzrs = Utils.findRequiredViewAsType(source, R.id.text_gzrs, "field 'text_gzrs'", TextView.class);
    target.bg_bar = Utils.findRequiredViewAsType(source, R.id.bg_bar, "field 'bg_bar'", ImageView.class);
    // No cast is made, so layout_ali receives the plain View and the activity field must be
    // declared as View or a supertype.
    target.layout_ali = Utils.findRequiredView(source, R.id.layout_ali, "field 'layout_ali'");
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_live, "field 'layout_live' and method 'onClick'");
    target.layout_live = Utils.castView(view, R.id.layout_live, "field 'layout_live'", LinearLayout.class);
    layoutLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_flash, "field 'layout_flash' and method 'onClick'");
    target.layout_flash = Utils.castView(view, R.id.layout_flash, "field 'layout_flash'", LinearLayout.class);
    layoutFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_all is only looked up and cast. Its children layout_all_flash and layout_all_live,
    // bound next, are the ones that get listeners.
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_all_flash, "field 'layout_all_flash' and method 'onClick'");
    target.layout_all_flash = Utils.castView(view, R.id.layout_all_flash, "field 'layout_all_flash'", LinearLayout.class);
    layoutAllFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_live, "field 'layout_all_live' and method 'onClick'");
    target.layout_all_live = Utils.castView(view, R.id.layout_all_live, "field 'layout_all_live'", LinearLayout.class);
    layoutAllLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field webView is filled from id webview and cast to FrameLayout. It holds whatever
    // FrameLayout carries that id in the layout.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", FrameLayout.class);
    // The player field is cast to AliyunVodPlayerView. A layout that swaps this element for
    // another widget type fails here at bind time, not later when the activity uses it.
    target.ali_player = Utils.findRequiredViewAsType(source, R.id.ali_player, "field 'ali_player'", AliyunVodPlayerView.class);
    target.layout_webview = Utils.findRequiredViewAsType(source, R.id.layout_webview, "field 'layout_webview'", RelativeLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    // The field text_time is filled from the view whose id is text_status. Renaming either the
    // field or the id must keep this pairing.
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_time'", TextView.class);
    target.text_user_name_title = Utils.findRequiredViewAsType(source, R.id.text_user_name_title, "field 'text_user_name_title'", TextView.class);
    target.layout_league = Utils.findRequiredViewAsType(source, R.id.layout_league, "field 'layout_league'", LinearLayout.class);
    target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", RelativeLayout.class);
    // The chat-setting layout is clickable. icon_chat_setting and text_chat_setting, bound a few
    // lines below, are only typed and have no listeners of their own.
    view = Utils.findRequiredView(source, R.id.layout_chat_setting, "field 'layout_chat_setting' and method 'onClick'");
    target.layout_chat_setting = Utils.castView(view, R.id.layout_chat_setting, "field 'layout_chat_setting'", LinearLayout.class);
    layoutChatSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_user_names = Utils.findRequiredViewAsType(source, R.id.text_user_names, "field 'text_user_names'", TextView.class);
    target.text_gzrss = Utils.findRequiredViewAsType(source, R.id.text_gzrss, "field 'text_gzrss'", TextView.class);
    target.text_setting = Utils.findRequiredViewAsType(source, R.id.text_setting, "field 'text_setting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ali_share, "field 'layout_ali_share' and method 'onClick'");
    target.layout_ali_share = Utils.castView(view, R.id.layout_ali_share, "field 'layout_ali_share'", LinearLayout.class);
    layoutAliShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_member, "field 'layout_member' and method 'onClick'");
    target.layout_member = Utils.castView(view, R.id.layout_member, "field 'layout_member'", LinearLayout.class);
    layoutMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_member = Utils.findRequiredViewAsType(source, R.id.text_member, "field 'text_member'", TextView.class);
    target.text_webview_member = Utils.findRequiredViewAsType(source, R.id.text_webview_member, "field 'text_webview_member'", TextView.class);
    target.text_chat_member = Utils.findRequiredViewAsType(source, R.id.text_chat_member, "field 'text_chat_member'", TextView.class);
    target.icon_setting = Utils.findRequiredViewAsType(source, R.id.icon_setting, "field 'icon_setting'", ImageView.class);
    target.text_chat_setting = Utils.findRequiredViewAsType(source, R.id.text_chat_setting, "field 'text_chat_setting'", TextView.class);
    target.icon_chat_setting = Utils.findRequiredViewAsType(source, R.id.icon_chat_setting, "field 'icon_chat_setting'", ImageView.class);
    // A second back control for the web-view part of the screen. It shares the same onClick as
    // layout_back, so onClick must separate the two ids.
    view = Utils.findRequiredView(source, R.id.layout_back_webview, "field 'layout_back_webview' and method 'onClick'");
    target.layout_back_webview = Utils.castView(view, R.id.layout_back_webview, "field 'layout_back_webview'", LinearLayout.class);
    layoutBackWebviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_webview_user = Utils.findRequiredViewAsType(source, R.id.layout_webview_user, "field 'layout_webview_user'", RelativeLayout.class);
    target.icon_user_webview = Utils.findRequiredViewAsType(source, R.id.icon_user_webview, "field 'icon_user_webview'", ImageView.class);
    target.text_user_name_webview = Utils.findRequiredViewAsType(source, R.id.text_user_name_webview, "field 'text_user_name_webview'", TextView.class);
    target.text_gzrs_webview = Utils.findRequiredViewAsType(source, R.id.text_gzrs_webview, "field 'text_gzrs_webview'", TextView.class);
    // layout_user is cast to RelativeLayout rather than LinearLayout, so the element with this id
    // in the layout must be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.layout_user, "field 'layout_user' and method 'onClick'");
    target.layout_user = Utils.castView(view, R.id.layout_user, "field 'layout_user'", RelativeLayout.class);
    layoutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_webview_setting, "field 'layout_webview_setting' and method 'onClick'");
    target.layout_webview_setting = Utils.castView(view, R.id.layout_webview_setting, "field 'layout_webview_setting'", LinearLayout.class);
    layoutWebviewSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_webview_share_lr, "field 'layout_webview_share_lr' and method 'onClick'");
    target.layout_webview_share_lr = Utils.castView(view, R.id.layout_webview_share_lr, "field 'layout_webview_share_lr'", LinearLayout.class);
    layoutWebviewShareLrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_webview_member, like layout_chat_member and layout_view below, is stored without a
    // cast. Its activity field is therefore a plain View, and any widget type in the layout is
    // accepted.
    view = Utils.findRequiredView(source, R.id.layout_webview_member, "field 'layout_webview_member' and method 'onClick'");
    target.layout_webview_member = view;
    layoutWebviewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chat_member, "field 'layout_chat_member' and method 'onClick'");
    target.layout_chat_member = view;
    layoutChatMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_webview_setting = Utils.findRequiredViewAsType(source, R.id.icon_webview_setting, "field 'icon_webview_setting'", ImageView.class);
    target.text_webview_setting = Utils.findRequiredViewAsType(source, R.id.text_webview_setting, "field 'text_webview_setting'", TextView.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view' and method 'onClick'");
    target.layout_view = view;
    layoutViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_msg_list is required but neither cast nor clickable. A layout without it still fails
    // the whole binding.
    target.layout_msg_list = Utils.findRequiredView(source, R.id.layout_msg_list, "field 'layout_msg_list'");
    // The description names layoutChatShareLr while the id is layout_chat_share_lr. The field
    // name, not the id, appears in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_chat_share_lr, "field 'layoutChatShareLr' and method 'onClick'");
    target.layoutChatShareLr = Utils.castView(view, R.id.layout_chat_share_lr, "field 'layoutChatShareLr'", LinearLayout.class);
    layoutChatShareLrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is cast to the project's NoScrollViewPager and the indicator to MagicIndicator.
    // Nothing in this binding connects the indicator to the pager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.layout_like, "field 'layout_like' and method 'onClick'");
    target.layout_like = Utils.castView(view, R.id.layout_like, "field 'layout_like'", LinearLayout.class);
    layoutLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_like = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'text_like'", TextView.class);
    // icon_live_status, and icon_live_status_webview right after it, are separate clickable
    // ImageViews. Together with icon_live_status_video they make three ids that all reach the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.icon_live_status, "field 'icon_live_status' and method 'onClick'");
    target.icon_live_status = Utils.castView(view, R.id.icon_live_status, "field 'icon_live_status'", ImageView.class);
    iconLiveStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_bar_tip = Utils.findRequiredViewAsType(source, R.id.icon_bar_tip, "field 'icon_bar_tip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_live_status_webview, "field 'icon_live_status_webview' and method 'onClick'");
    target.icon_live_status_webview = Utils.castView(view, R.id.icon_live_status_webview, "field 'icon_live_status_webview'", ImageView.class);
    iconLiveStatusWebviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_guanzhu is a TextView that also takes clicks, so it is fetched with findRequiredView
    // and castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.text_guanzhu, "field 'text_guanzhu' and method 'onClick'");
    target.text_guanzhu = Utils.castView(view, R.id.text_guanzhu, "field 'text_guanzhu'", TextView.class);
    textGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mClLike is typed as ConstraintLayout and is not clickable itself. The clickable like control
    // is layout_like, bound above.
    target.mClLike = Utils.findRequiredViewAsType(source, R.id.cl_like, "field 'mClLike'", ConstraintLayout.class);
    target.mBarName = Utils.findRequiredViewAsType(source, R.id.bar_name, "field 'mBarName'", TextView.class);
    target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.like_num, "field 'mLikeNum'", TextView.class);
    // mBarIcon comes from id bar_icon, and barIcon further down comes from icon_bar_icon. Both are
    // CircleImageView, but only mBarIcon gets a click handler, so the two names must not be
    // swapped.
    view = Utils.findRequiredView(source, R.id.bar_icon, "field 'mBarIcon' and method 'onClick'");
    target.mBarIcon = Utils.castView(view, R.id.bar_icon, "field 'mBarIcon'", CircleImageView.class);
    barIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // showqi is a clickable ImageView whose reference is kept in showqiView for listener removal.
    view = Utils.findRequiredView(source, R.id.showqi, "field 'showqi' and method 'onClick'");
    target.showqi = Utils.castView(view, R.id.showqi, "field 'showqi'", ImageView.class);
    showqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both gift layouts are required plain Views with no cast and no listener.
    target.layout_second_gift1 = Utils.findRequiredView(source, R.id.layout_second_gift1, "field 'layout_second_gift1'");
    target.layout_second_gift2 = Utils.findRequiredView(source, R.id.layout_second_gift2, "field 'layout_second_gift2'");
    // three_gift must be an SVGAImageView in the layout, or the cast inside findRequiredViewAsType
    // fails.
    target.three_gift = Utils.findRequiredViewAsType(source, R.id.three_gift, "field 'three_gift'", SVGAImageView.class);
    target.barIcon = Utils.findRequiredViewAsType(source, R.id.icon_bar_icon, "field 'barIcon'", CircleImageView.class);
    // barUserName is filled from id bar_name3, and barInfo from id bar_info as a ConstraintLayout.
    // Field names and ids differ here, so search by id when changing the layout.
    target.barUserName = Utils.findRequiredViewAsType(source, R.id.bar_name3, "field 'barUserName'", TextView.class);
    target.barInfo = Utils.findRequiredViewAsType(source, R.id.bar_info, "field 'barInfo'", ConstraintLayout.class);
    // gifYuYin is filled from id giv_livematch and must be a GifImageView.
    target.gifYuYin = Utils.findRequiredViewAsType(source, R.id.giv_livematch, "field 'gifYuYin'", GifImageView.class);
    // relation_match and web_relation_match are the last two clickable views. Their references
    // close the list of views that unbind clears.
    view = Utils.findRequiredView(source, R.id.relation_match, "field 'relation_match' and method 'onClick'");
    target.relation_match = Utils.castView(view, R.id.relation_match, "field 'relation_match'", TextView.class);
    relationMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_relation_match, "field 'web_relation_match' and method 'onClick'");
    target.web_relation_match = Utils.castView(view, R.id.web_relation_match, "field 'web_relation_match'", TextView.class);
    webRelationMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It may be called only once, and only on an
   * instance whose constructor finished.
   */
  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the lines below can still
    // reach the activity.
    ChatBallActivity target = this.target;
    // A second call finds target null and throws, so unbind is not idempotent. Callers must invoke
    // it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step. If a later line throws, a repeat call is still
    // rejected instead of running the clearing twice.
    this.target = null;

    // Sets every view reference on the activity to null so the views can be collected along with
    // the layout. Activity code that reads these fields after unbind sees null.
    target.layout_back = null;
    target.layout_setting = null;
    target.text_title = null;
    target.icon_bar_user = null;
    target.alivc_relation_match = null;
    target.icon_live_status_video = null;
    target.text_user_name = null;
    target.text_gzrs = null;
    target.bg_bar = null;
    target.layout_ali = null;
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
    target.webView = null;
    target.ali_player = null;
    target.layout_webview = null;
    target.text_vs = null;
    target.text_time = null;
    target.text_user_name_title = null;
    target.layout_league = null;
    target.layout_match = null;
    target.main_content = null;
    target.layout_chat_setting = null;
    target.icon_user = null;
    target.text_user_names = null;
    target.text_gzrss = null;
    target.text_setting = null;
    target.layout_ali_share = null;
    target.layout_member = null;
    target.text_member = null;
    target.text_webview_member = null;
    target.text_chat_member = null;
    target.icon_setting = null;
    target.text_chat_setting = null;
    target.icon_chat_setting = null;
    target.layout_back_webview = null;
    target.layout_webview_user = null;
    target.icon_user_webview = null;
    target.text_user_name_webview = null;
    target.text_gzrs_webview = null;
    target.layout_user = null;
    target.layout_webview_setting = null;
    target.layout_webview_share_lr = null;
    target.layout_webview_member = null;
    target.layout_chat_member = null;
    target.icon_webview_setting = null;
    target.text_webview_setting = null;
    target.text_tip = null;
    target.layout_view = null;
    target.layout_msg_list = null;
    target.layoutChatShareLr = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.layout_like = null;
    target.text_like = null;
    target.icon_live_status = null;
    target.icon_bar_tip = null;
    target.icon_live_status_webview = null;
    target.text_guanzhu = null;
    target.mClLike = null;
    target.mBarName = null;
    target.mLikeNum = null;
    target.mBarIcon = null;
    target.showqi = null;
    target.layout_second_gift1 = null;
    target.layout_second_gift2 = null;
    target.three_gift = null;
    target.barIcon = null;
    target.barUserName = null;
    target.barInfo = null;
    target.gifYuYin = null;
    target.relation_match = null;
    target.web_relation_match = null;

    // Each listener is an anonymous class that captures target. Removing it means a view kept
    // alive elsewhere no longer holds the activity. These fields need no null check because a
    // completed constructor has found every one of these views.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    iconLiveStatusVideoView.setOnClickListener(null);
    iconLiveStatusVideoView = null;
    layoutLiveView.setOnClickListener(null);
    layoutLiveView = null;
    layoutFlashView.setOnClickListener(null);
    layoutFlashView = null;
    layoutAllFlashView.setOnClickListener(null);
    layoutAllFlashView = null;
    layoutAllLiveView.setOnClickListener(null);
    layoutAllLiveView = null;
    layoutChatSettingView.setOnClickListener(null);
    layoutChatSettingView = null;
    layoutAliShareView.setOnClickListener(null);
    layoutAliShareView = null;
    layoutMemberView.setOnClickListener(null);
    layoutMemberView = null;
    layoutBackWebviewView.setOnClickListener(null);
    layoutBackWebviewView = null;
    layoutUserView.setOnClickListener(null);
    layoutUserView = null;
    layoutWebviewSettingView.setOnClickListener(null);
    layoutWebviewSettingView = null;
    layoutWebviewShareLrView.setOnClickListener(null);
    layoutWebviewShareLrView = null;
    layoutWebviewMemberView.setOnClickListener(null);
    layoutWebviewMemberView = null;
    layoutChatMemberView.setOnClickListener(null);
    layoutChatMemberView = null;
    layoutViewView.setOnClickListener(null);
    layoutViewView = null;
    layoutChatShareLrView.setOnClickListener(null);
    layoutChatShareLrView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    iconLiveStatusView.setOnClickListener(null);
    iconLiveStatusView = null;
    iconLiveStatusWebviewView.setOnClickListener(null);
    iconLiveStatusWebviewView = null;
    textGuanzhuView.setOnClickListener(null);
    textGuanzhuView = null;
    barIconView.setOnClickListener(null);
    barIconView = null;
    showqiView.setOnClickListener(null);
    showqiView = null;
    relationMatchView.setOnClickListener(null);
    relationMatchView = null;
    // This is the last kept reference. After it, the binding holds nothing, and any further unbind
    // call throws.
    webRelationMatchView.setOnClickListener(null);
    webRelationMatchView = null;
  }
}
