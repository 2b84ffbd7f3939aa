/*
 * Binds the six banner views of a SecondGiftViewHolder from a root view, and clears them on
 * unbind. A missing id, or a view of the wrong class, makes the constructor throw. Calling unbind
 * a second time throws as well.
 */
package com.zendedex.xueqiutiyv.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.GradientColorTextView;
import com.evlemex.tthc.R;

public class SecondGiftViewHolder_ViewBinding implements Unbinder {
  private SecondGiftViewHolder target;

  /**
   * Requires source to be the banner's inflated layout, because every lookup is mandatory.
   */
  public SecondGiftViewHolder_ViewBinding(SecondGiftViewHolder target, View source) {
    this.target = target;

    target.gift_second = Utils.findRequiredView(source, R.id.gift_second, "field 'gift_second'");
    // The typed lookup checks that the found view is the custom CircleImageView class the holder
    // declares.
    target.gift_user_img = Utils.findRequiredViewAsType(source, R.id.gift_user_img, "field 'gift_user_img'", CircleImageView.class);
    target.gift_user_name = Utils.findRequiredViewAsType(source, R.id.gift_user_name, "field 'gift_user_name'", TextView.class);
    target.gift_name = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'gift_name'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.text_combo = Utils.findRequiredViewAsType(source, R.id.text_combo, "field 'text_combo'", GradientColorTextView.class);
  }

  @Override
  public void unbind() {
    SecondGiftViewHolder target = this.target;
    // Guards against a repeat unbind. The target field was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_second = null;
    target.gift_user_img = null;
    target.gift_user_name = null;
    target.gift_name = null;
    target.iv_gift = null;
    target.text_combo = null;
  }
}
