/*
 * Binds the views of a MineFragement layout into the fragment's fields and routes clicks on
 * sixteen views to the fragment's single onClick, which receives the clicked view and must tell
 * the views apart by id. The constructor performs every lookup in order against the root view
 * passed in, and a missing id or a view of the wrong class stops binding with an exception. Each
 * clickable view is also stored in a private field here. That lets unbind clear the fragment's
 * fields first and still reach every view to detach its listener. unbind may be called only once.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class MineFragement_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the binding as already
   * cleared.
   */
  private MineFragement target;

  /**
   * There is one private View per clickable id. These survive the nulling of the fragment's fields
   * in unbind, so each listener can still be removed.
   */
  private View viewIconUserTx;

  private View viewLayoutUserInfo;

  private View viewLayoutRecharge;

  private View viewLayoutWdsr;

  private View viewLayoutGuanzhu;

  private View viewLayoutZhmx;

  private View viewLayoutGmjl;

  private View viewLayoutXxzx;

  private View viewLayoutYjfk;

  private View viewLayoutSetting;

  private View viewLayoutBarSetting;

  private View viewBtnLogin;

  private View viewLayoutUserTop;

  private View viewLayoutInvite;

  private View viewLayoutCoupon;

  private View viewLayoutForecast;

  public MineFragement_ViewBinding(final MineFragement target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found with findRequiredView, cast into the fragment's
    // field where one exists, remembered in a private field, then given a listener.
    View view;
    // icon_user_tx must be a CircleImageView; castView throws if the layout puts another class
    // under this id.
    view = Utils.findRequiredView(source, R.id.icon_user_tx, "field 'icon_user_tx' and method 'onClick'");
    target.icon_user_tx = Utils.castView(view, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    viewIconUserTx = view;
    // Every listener in this constructor forwards to the same target.onClick, and
    // DebouncingOnClickListener filters rapid repeat taps first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'layout_user_info' and method 'onClick'");
    target.layout_user_info = Utils.castView(view, R.id.layout_user_info, "field 'layout_user_info'", RelativeLayout.class);
    viewLayoutUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four fields only receive views; they get no click listener and need no private copy.
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.text_edit = Utils.findRequiredViewAsType(source, R.id.text_edit, "field 'text_edit'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_recharge, "field 'layout_recharge' and method 'onClick'");
    target.layout_recharge = Utils.castView(view, R.id.layout_recharge, "field 'layout_recharge'", LinearLayout.class);
    viewLayoutRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wdsr, "field 'layout_wdsr' and method 'onClick'");
    // layout_wdsr is stored without a cast, so the fragment field holds it as a plain View of any
    // class.
    target.layout_wdsr = view;
    viewLayoutWdsr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_guanzhu, "field 'layout_guanzhu' and method 'onClick'");
    target.layout_guanzhu = Utils.castView(view, R.id.layout_guanzhu, "field 'layout_guanzhu'", RelativeLayout.class);
    viewLayoutGuanzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zhmx, "field 'layout_zhmx' and method 'onClick'");
    target.layout_zhmx = Utils.castView(view, R.id.layout_zhmx, "field 'layout_zhmx'", RelativeLayout.class);
    viewLayoutZhmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gmjl, "field 'layout_gmjl' and method 'onClick'");
    target.layout_gmjl = Utils.castView(view, R.id.layout_gmjl, "field 'layout_gmjl'", RelativeLayout.class);
    viewLayoutGmjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xxzx, "field 'layout_xxzx' and method 'onClick'");
    target.layout_xxzx = Utils.castView(view, R.id.layout_xxzx, "field 'layout_xxzx'", RelativeLayout.class);
    viewLayoutXxzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yjfk, "field 'layout_yjfk' and method 'onClick'");
    target.layout_yjfk = Utils.castView(view, R.id.layout_yjfk, "field 'layout_yjfk'", RelativeLayout.class);
    viewLayoutYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onClick'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", RelativeLayout.class);
    viewLayoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bar_setting, "field 'layout_bar_setting' and method 'onClick'");
    target.layout_bar_setting = Utils.castView(view, R.id.layout_bar_setting, "field 'layout_bar_setting'", RelativeLayout.class);
    viewLayoutBarSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field usedCount comes from id used_count and ivLevel from id iv_level, so renaming
    // either side must keep this mapping.
    target.usedCount = Utils.findRequiredViewAsType(source, R.id.used_count, "field 'usedCount'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // layout_user_top, layout_invite, layout_coupon and layout_forecast have no fragment field.
    // The private reference kept here is the only handle on each of them, and it is used only to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_user_top, "method 'onClick'");
    viewLayoutUserTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite, "method 'onClick'");
    viewLayoutInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
    viewLayoutCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_forecast, "method 'onClick'");
    viewLayoutForecast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragement target = this.target;
    // The first call nulls target, so a repeat call throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view tree be released while the fragment object
    // itself lives on; code in the fragment must not use these fields after unbind.
    target.icon_user_tx = null;
    target.layout_user_info = null;
    target.text_nickname = null;
    target.layout_edit = null;
    target.text_edit = null;
    target.text_money = null;
    target.layout_recharge = null;
    target.layout_wdsr = null;
    target.layout_guanzhu = null;
    target.layout_zhmx = null;
    target.layout_gmjl = null;
    target.layout_xxzx = null;
    target.layout_yjfk = null;
    target.layout_setting = null;
    target.layout_bar_setting = null;
    target.btn_login = null;
    target.usedCount = null;
    target.ivLevel = null;

    // Listener removal runs after the fields are cleared and uses the private copies, including
    // the four views the fragment never held. Each anonymous listener refers to the fragment, so
    // any listener left attached would keep the fragment reachable from its view.
    viewIconUserTx.setOnClickListener(null);
    viewIconUserTx = null;
    viewLayoutUserInfo.setOnClickListener(null);
    viewLayoutUserInfo = null;
    viewLayoutRecharge.setOnClickListener(null);
    viewLayoutRecharge = null;
    viewLayoutWdsr.setOnClickListener(null);
    viewLayoutWdsr = null;
    viewLayoutGuanzhu.setOnClickListener(null);
    viewLayoutGuanzhu = null;
    viewLayoutZhmx.setOnClickListener(null);
    viewLayoutZhmx = null;
    viewLayoutGmjl.setOnClickListener(null);
    viewLayoutGmjl = null;
    viewLayoutXxzx.setOnClickListener(null);
    viewLayoutXxzx = null;
    viewLayoutYjfk.setOnClickListener(null);
    viewLayoutYjfk = null;
    viewLayoutSetting.setOnClickListener(null);
    viewLayoutSetting = null;
    viewLayoutBarSetting.setOnClickListener(null);
    viewLayoutBarSetting = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLayoutUserTop.setOnClickListener(null);
    viewLayoutUserTop = null;
    viewLayoutInvite.setOnClickListener(null);
    viewLayoutInvite = null;
    viewLayoutCoupon.setOnClickListener(null);
    viewLayoutCoupon = null;
    viewLayoutForecast.setOnClickListener(null);
    viewLayoutForecast = null;
  }
}
