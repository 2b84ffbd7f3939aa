/*
 * Connects a gift row's view fields to the views in its inflated item layout and routes taps on
 * the gift area to the holder's onClick. The constructor fills every field from the source view.
 * unbind clears those fields and removes the click listener, and may run only once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class GiftAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second unbind call throws.
   */
  private GiftAdapter.MessageViewHolder target;

  /**
   * Kept only so unbind can detach the click listener that was set on layout_gift.
   */
  private View giftView;

  @UiThread
  public GiftAdapter$MessageViewHolder_ViewBinding(final GiftAdapter.MessageViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout has no view with
    // that id, or if the view is not of the expected type.
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.text_gift_name = Utils.findRequiredViewAsType(source, R.id.text_gift_name, "field 'text_gift_name'", TextView.class);
    target.text_gift_xqb = Utils.findRequiredViewAsType(source, R.id.text_gift_xqb, "field 'text_gift_xqb'", TextView.class);
    target.root_lr = Utils.findRequiredView(source, R.id.root_lr, "field 'root_lr'");
    view = Utils.findRequiredView(source, R.id.layout_gift, "field 'layout_gift' and method 'onClick'");
    target.layout_gift = Utils.castView(view, R.id.layout_gift, "field 'layout_gift'", LinearLayout.class);
    giftView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.layout_gift_img = Utils.findRequiredView(source, R.id.layout_gift_img, "field 'layout_gift_img'");
    target.layout_combo = Utils.findRequiredView(source, R.id.layout_combo, "field 'layout_combo'");
    target.text_time_combo = Utils.findRequiredViewAsType(source, R.id.text_time_combo, "field 'text_time_combo'", TextView.class);
    target.iv_combo1 = Utils.findRequiredViewAsType(source, R.id.iv_combo1, "field 'iv_combo1'", ImageView.class);
    target.iv_combo2 = Utils.findRequiredViewAsType(source, R.id.iv_combo2, "field 'iv_combo2'", ImageView.class);
    target.iv_combo3 = Utils.findRequiredViewAsType(source, R.id.iv_combo3, "field 'iv_combo3'", ImageView.class);
    target.iv_combo4 = Utils.findRequiredViewAsType(source, R.id.iv_combo4, "field 'iv_combo4'", ImageView.class);
    target.iv_combo5 = Utils.findRequiredViewAsType(source, R.id.iv_combo5, "field 'iv_combo5'", ImageView.class);
    target.v_rotate = Utils.findRequiredView(source, R.id.v_rotate, "field 'v_rotate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_gift = null;
    target.text_gift_name = null;
    target.text_gift_xqb = null;
    target.root_lr = null;
    target.layout_gift = null;
    target.iv_check = null;
    target.layout_gift_img = null;
    target.layout_combo = null;
    target.text_time_combo = null;
    target.iv_combo1 = null;
    target.iv_combo2 = null;
    target.iv_combo3 = null;
    target.iv_combo4 = null;
    target.iv_combo5 = null;
    target.v_rotate = null;

    // giftView is the same view as layout_gift, whose field was nulled above, so the listener is
    // removed through this saved reference.
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
