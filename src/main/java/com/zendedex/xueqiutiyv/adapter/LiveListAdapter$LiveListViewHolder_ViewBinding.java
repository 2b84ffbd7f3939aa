/*
 * Binds the avatar, name, live-type, heat and title views of a live-list row. Taps on the row
 * container go to the holder's onClick through a debouncing listener. unbind clears the view
 * fields and detaches that listener, and may run once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveListAdapter$LiveListViewHolder_ViewBinding implements Unbinder {
  private LiveListAdapter.LiveListViewHolder target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View layoutItem;

  @UiThread
  public LiveListAdapter$LiveListViewHolder_ViewBinding(
      final LiveListAdapter.LiveListViewHolder target, View source) {
    this.target = target;

    View view;
    target.icon_bar_user = Utils.findRequiredViewAsType(source, R.id.icon_bar_user, "field 'icon_bar_user'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.img_live_type = Utils.findRequiredViewAsType(source, R.id.img_live_type, "field 'img_live_type'", GifImageView.class);
    target.text_hot_num = Utils.findRequiredViewAsType(source, R.id.text_hot_num, "field 'text_hot_num'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    // Looked up only for its click; the message names the method, so a missing id points at
    // onClick.
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClick'");
    layoutItem = view;
    // DebouncingOnClickListener drops a click that closely follows another, before the holder's
    // own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListAdapter.LiveListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_bar_user = null;
    target.text_user_name = null;
    target.img_live_type = null;
    target.text_hot_num = null;
    target.text_title = null;

    // Detaching the listener stops a late tap from reaching a holder whose bindings were cleared.
    layoutItem.setOnClickListener(null);
    layoutItem = null;
  }
}
