/*
 * Connects each view field of PurchaseInfoAdapter.NewsViewHolder to the view with the matching id
 * inside a row, and releases those references again. The constructor runs once per holder on the
 * UI thread. It looks up every id under source and casts the result to the declared widget type.
 * unbind later sets every field and the stored target to null, and it can run only once per
 * binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class PurchaseInfoAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private PurchaseInfoAdapter.NewsViewHolder target;

  @UiThread
  public PurchaseInfoAdapter$NewsViewHolder_ViewBinding(PurchaseInfoAdapter.NewsViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks the id or the view has another type,
    // ButterKnife throws instead of leaving the field null, so a row layout missing any of these
    // thirteen ids fails as soon as the holder is built.
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_play = Utils.findRequiredViewAsType(source, R.id.text_play, "field 'text_play'", TextView.class);
    target.text_buy_coin = Utils.findRequiredViewAsType(source, R.id.text_buy_coin, "field 'text_buy_coin'", TextView.class);
    target.icon_status = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'icon_status'", ImageView.class);
    target.text_order = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'text_order'", TextView.class);
    target.text_buy_date = Utils.findRequiredViewAsType(source, R.id.text_buy_date, "field 'text_buy_date'", TextView.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are released, so a
    // second call finds null and throws IllegalStateException.
    PurchaseInfoAdapter.NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user = null;
    target.text_nickname = null;
    target.text_status = null;
    target.text_match_name = null;
    target.text_time = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.text_play = null;
    target.text_buy_coin = null;
    target.icon_status = null;
    target.text_order = null;
    target.text_buy_date = null;
    target.layout_info = null;
  }
}
