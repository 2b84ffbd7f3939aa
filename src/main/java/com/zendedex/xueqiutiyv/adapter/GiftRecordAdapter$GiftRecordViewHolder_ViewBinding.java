/*
 * Wires the views of a gift-record row into the fields of its view holder and releases them again.
 * The constructor looks up each required view by id in the inflated row and assigns it to the
 * field of the same name. unbind nulls the target and those fields so the holder stops referencing
 * the views. Each binding can be unbound once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class GiftRecordAdapter$GiftRecordViewHolder_ViewBinding implements Unbinder {
  private GiftRecordAdapter.GiftRecordViewHolder target;

  public GiftRecordAdapter$GiftRecordViewHolder_ViewBinding(
      GiftRecordAdapter.GiftRecordViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the row or the view has a different
    // class; the quoted text names the field in that error.
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_gift_name = Utils.findRequiredViewAsType(source, R.id.text_gift_name, "field 'text_gift_name'", TextView.class);
    target.text_gift_num = Utils.findRequiredViewAsType(source, R.id.text_gift_num, "field 'text_gift_num'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.giftValue = Utils.findRequiredViewAsType(source, R.id.gift_value, "field 'giftValue'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftRecordAdapter.GiftRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user_tx = null;
    target.text_user_name = null;
    target.text_gift_name = null;
    target.text_gift_num = null;
    target.text_time = null;
    target.giftValue = null;
  }
}
