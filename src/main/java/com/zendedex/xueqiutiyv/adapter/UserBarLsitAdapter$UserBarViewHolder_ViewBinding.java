/*
 * Connects a UserBarLsitAdapter.UserBarViewHolder to seven views of its row: each id is found
 * under source and checked for its type, and unbind() nulls the same seven fields. The constructor
 * throws an exception naming the field if any id is missing. unbind() throws if called a second
 * time.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class UserBarLsitAdapter$UserBarViewHolder_ViewBinding implements Unbinder {
  private UserBarLsitAdapter.UserBarViewHolder target;

  public UserBarLsitAdapter$UserBarViewHolder_ViewBinding(
      UserBarLsitAdapter.UserBarViewHolder target, View source) {
    this.target = target;

    // The field is named checkBox, but the check_user view is looked up as an ImageView, so the
    // layout must declare it as an ImageView or one of its subclasses.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_user, "field 'checkBox'", ImageView.class);
    target.icon_user_logo = Utils.findRequiredViewAsType(source, R.id.icon_user_logo, "field 'icon_user_logo'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_bar = Utils.findRequiredViewAsType(source, R.id.text_bar, "field 'text_bar'", TextView.class);
    target.user_anchor = Utils.findRequiredViewAsType(source, R.id.user_anchor, "field 'user_anchor'", ImageView.class);
    target.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'", LinearLayout.class);
    target.icon_stop_sound = Utils.findRequiredViewAsType(source, R.id.icon_stop_sound, "field 'icon_stop_sound'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserBarLsitAdapter.UserBarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.icon_user_logo = null;
    target.text_name = null;
    target.text_bar = null;
    target.user_anchor = null;
    target.layout_user = null;
    target.icon_stop_sound = null;
  }
}
