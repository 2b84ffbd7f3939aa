/*
 * Binds the six views of a gift row holder and later releases them. The constructor looks each
 * view up by id inside the row's root view and stores it in the holder's fields. It casts every
 * view except gift_second to the field's declared type. A missing id makes the lookup throw, so
 * the row layout must contain all six. unbind undoes the binding and may run only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class ShowSecondGiftAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private ShowSecondGiftAdapter.MessageViewHolder target;

  public ShowSecondGiftAdapter$MessageViewHolder_ViewBinding(
      ShowSecondGiftAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.gift_second = Utils.findRequiredView(source, R.id.gift_second, "field 'gift_second'");
    target.gift_user_img = Utils.findRequiredViewAsType(source, R.id.gift_user_img, "field 'gift_user_img'", CircleImageView.class);
    target.gift_user_name = Utils.findRequiredViewAsType(source, R.id.gift_user_name, "field 'gift_user_name'", TextView.class);
    target.gift_name = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'gift_name'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.text_combo = Utils.findRequiredViewAsType(source, R.id.text_combo, "field 'text_combo'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSecondGiftAdapter.MessageViewHolder target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder keeps no references to the row's views.
    target.gift_second = null;
    target.gift_user_img = null;
    target.gift_user_name = null;
    target.gift_name = null;
    target.iv_gift = null;
    target.text_combo = null;
  }
}
