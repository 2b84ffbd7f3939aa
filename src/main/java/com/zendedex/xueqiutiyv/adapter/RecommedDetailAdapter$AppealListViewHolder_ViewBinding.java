/*
 * Fills the five view fields of a RecommedDetailAdapter.AppealListViewHolder from a row view, and
 * unbind clears them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding and runs this constructor. Once unbind has run, the
 * holder must not touch those fields.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class RecommedDetailAdapter$AppealListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which marks the binding as used up.
   */
  private RecommedDetailAdapter.AppealListViewHolder target;

  @UiThread
  public RecommedDetailAdapter$AppealListViewHolder_ViewBinding(
      RecommedDetailAdapter.AppealListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given type.
    // The quoted field name goes into that error message, so a layout mismatch shows up when the
    // holder is created, not at first use.
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_buy_time = Utils.findRequiredViewAsType(source, R.id.text_buy_time, "field 'text_buy_time'", TextView.class);
    target.text_appeal_time = Utils.findRequiredViewAsType(source, R.id.text_appeal_time, "field 'text_appeal_time'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedDetailAdapter.AppealListViewHolder target = this.target;
    // Copying target into a local and then nulling the field makes a second unbind fail with this
    // exception instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user_tx = null;
    target.text_user_name = null;
    target.text_buy_time = null;
    target.text_appeal_time = null;
    target.imgState = null;
  }
}
