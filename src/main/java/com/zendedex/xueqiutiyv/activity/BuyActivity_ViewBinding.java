/*
 * Connects BuyActivity's view fields and click handler to a layout. The constructor looks up each
 * id in the given root view, stores each result in its matching field, and attaches debounced
 * click listeners that all call BuyActivity.onClick. The three saved views let unbind detach those
 * listeners and null every field, and a second unbind throws. The one-argument constructor uses
 * the activity window's decor view as the root.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class BuyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BuyActivity target;

  /**
   * Kept only so unbind can remove the listener from the coupon row; the next two fields do the
   * same for the buy button and the back view.
   */
  private View view7f08019e;

  private View view7f0800c3;

  private View view7f0802a0;

  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    View view;
    // Each text string names the field or method for the error raised when the id is missing or
    // has another type.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBallCoin = Utils.findRequiredViewAsType(source, R.id.ball_coin, "field 'mBallCoin'", TextView.class);
    target.mPayTypeRv = Utils.findRequiredViewAsType(source, R.id.payType, "field 'mPayTypeRv'", RecyclerView.class);
    target.mSelectCouponTarget = Utils.findRequiredViewAsType(source, R.id.select_coupon_target, "field 'mSelectCouponTarget'", TextView.class);
    target.mFirstDiscountImage = Utils.findRequiredViewAsType(source, R.id.firstDiscountImage, "field 'mFirstDiscountImage'", ImageView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
    // The coupon row both fills a field and gets a click listener, so it is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.fl_select_coupon, "field 'mFlSelectCoupon' and method 'onClick'");
    target.mFlSelectCoupon = Utils.castView(view, R.id.fl_select_coupon, "field 'mFlSelectCoupon'", FrameLayout.class);
    view7f08019e = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectCoupon = Utils.findRequiredViewAsType(source, R.id.select_coupon, "field 'tvSelectCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'mBtnBuy' and method 'onClick'");
    target.mBtnBuy = Utils.castView(view, R.id.btnBuy, "field 'mBtnBuy'", Button.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field, only the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0802a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mBalance = null;
    target.mTitle = null;
    target.mBallCoin = null;
    target.mPayTypeRv = null;
    target.mSelectCouponTarget = null;
    target.mFirstDiscountImage = null;
    target.mPayMoney = null;
    target.mFlSelectCoupon = null;
    target.tvSelectCoupon = null;
    target.mBtnBuy = null;

    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f0802a0.setOnClickListener(null);
    view7f0802a0 = null;
  }
}
