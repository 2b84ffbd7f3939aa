/*
 * Connects a UserBarViewHolder to its avatar ImageView and name TextView. The constructor finds
 * each id under source and throws if either is missing or of another type. unbind() clears both
 * fields, and a second call throws because target is already null.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class UserBarAdapter$UserBarViewHolder_ViewBinding implements Unbinder {
  private UserBarAdapter.UserBarViewHolder target;

  public UserBarAdapter$UserBarViewHolder_ViewBinding(UserBarAdapter.UserBarViewHolder target,
      View source) {
    this.target = target;

    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
  }

  @Override
  public void unbind() {
    UserBarAdapter.UserBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user = null;
    target.text_name = null;
  }
}
