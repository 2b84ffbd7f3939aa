/*
 * Connects the avatar, radio icon, name and clickable container of an AtUserAdapter row to its
 * holder's fields. The constructor looks each view up by id with its expected type. unbind clears
 * the holder reference before nulling the four fields.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class AtUserAdapter$UserBarViewHolder_ViewBinding implements Unbinder {
  private AtUserAdapter.UserBarViewHolder target;

  public AtUserAdapter$UserBarViewHolder_ViewBinding(AtUserAdapter.UserBarViewHolder target,
      View source) {
    this.target = target;

    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.choose_user_at_iv = Utils.findRequiredViewAsType(source, R.id.choose_user_at_iv, "field 'choose_user_at_iv'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.rl_choose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AtUserAdapter.UserBarViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user = null;
    target.choose_user_at_iv = null;
    target.text_name = null;
    target.rl_choose = null;
  }
}
