/*
 * Looks up views in the layout of RecommedDetailActivity, stores them in that activity's fields,
 * and sends clicks on three of those views to its onClick method. The constructor finds each view
 * by id in a source view, which is the window's decor view by default. Any missing view, or any
 * view of the wrong type, throws at that point. The three clickable views are also kept in private
 * fields here, so unbind can remove their listeners after it nulls the activity's fields. unbind
 * may run only once per binding; a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RecommedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private RecommedDetailActivity target;

  /**
   * Kept separately from target.layout_back because unbind nulls that field before it removes this
   * view's listener.
   */
  private View layoutBackView;

  private View textShareView;

  private View textDdywView;

  public RecommedDetailActivity_ViewBinding(RecommedDetailActivity target) {
    // The decor view is the window's root, so any id inside the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RecommedDetailActivity_ViewBinding(final RecommedDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onClick'");
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    layoutBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this single onClick, so the activity must tell them
        // apart by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "field 'text_share' and method 'onClick'");
    // No cast is done here, so text_share is typed as a plain View and accepts any widget with
    // this id.
    target.text_share = view;
    textShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_bar_name = Utils.findRequiredViewAsType(source, R.id.text_bar_name, "field 'text_bar_name'", TextView.class);
    target.text_introduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'text_introduction'", TextView.class);
    // Views bound without a class argument are only checked for presence, not for type.
    target.v_order_detail = Utils.findRequiredView(source, R.id.v_order_detail, "field 'v_order_detail'");
    target.ll_state_price = Utils.findRequiredView(source, R.id.ll_state_price, "field 'll_state_price'");
    target.text_price2 = Utils.findRequiredViewAsType(source, R.id.text_price2, "field 'text_price2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_ddyw, "field 'text_ddyw' and method 'onClick'");
    target.text_ddyw = Utils.castView(view, R.id.text_ddyw, "field 'text_ddyw'", TextView.class);
    textDdywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_fd2 = Utils.findRequiredViewAsType(source, R.id.img_fd2, "field 'img_fd2'", ImageView.class);
    target.ll_state_appeal = Utils.findRequiredView(source, R.id.ll_state_appeal, "field 'll_state_appeal'");
    target.img_astate = Utils.findRequiredViewAsType(source, R.id.img_astate, "field 'img_astate'", ImageView.class);
    target.text_tuihui_price = Utils.findRequiredViewAsType(source, R.id.text_tuihui_price, "field 'text_tuihui_price'", TextView.class);
    target.text_ss_time = Utils.findRequiredViewAsType(source, R.id.text_ss_time, "field 'text_ss_time'", TextView.class);
    target.ll_reason = Utils.findRequiredView(source, R.id.ll_reason, "field 'll_reason'");
    target.text_reason = Utils.findRequiredViewAsType(source, R.id.text_reason, "field 'text_reason'", TextView.class);
    target.rl_listcontext = Utils.findRequiredView(source, R.id.rl_listcontext, "field 'rl_listcontext'");
    // The field name differs from the layout id, so renaming the id in the layout also requires
    // changing this line.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.question_choice_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layout_content = Utils.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.buyCount, "field 'buyCount'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.buyNum, "field 'buyNum'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RecommedDetailActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, a repeat call still
    // hits the check above.
    this.target = null;

    target.layout_back = null;
    target.text_share = null;
    target.icon_user_tx = null;
    target.text_bar_name = null;
    target.text_introduction = null;
    target.v_order_detail = null;
    target.ll_state_price = null;
    target.text_price2 = null;
    target.text_ddyw = null;
    target.img_fd2 = null;
    target.ll_state_appeal = null;
    target.img_astate = null;
    target.text_tuihui_price = null;
    target.text_ss_time = null;
    target.ll_reason = null;
    target.text_reason = null;
    target.rl_listcontext = null;
    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.smartRefreshLayout = null;
    target.layout_content = null;
    target.buyCount = null;
    target.buyNum = null;

    // Removing the listeners stops the views from keeping these anonymous listeners, which each
    // hold a reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    textShareView.setOnClickListener(null);
    textShareView = null;
    textDdywView.setOnClickListener(null);
    textDdywView = null;
  }
}
