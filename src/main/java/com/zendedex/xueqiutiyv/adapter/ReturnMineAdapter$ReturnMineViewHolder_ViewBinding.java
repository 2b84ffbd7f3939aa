/*
 * Fills the five view fields of a ReturnMineAdapter.ReturnMineViewHolder from a row view and
 * clears them in unbind. It acts only when something constructs it with a holder and that holder's
 * row view.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ReturnMineAdapter$ReturnMineViewHolder_ViewBinding implements Unbinder {
  private ReturnMineAdapter.ReturnMineViewHolder target;

  @UiThread
  public ReturnMineAdapter$ReturnMineViewHolder_ViewBinding(
      ReturnMineAdapter.ReturnMineViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type.
    // The message names the field.
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_return = Utils.findRequiredViewAsType(source, R.id.text_return, "field 'text_return'", TextView.class);
    target.text_request = Utils.findRequiredViewAsType(source, R.id.text_request, "field 'text_request'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnMineAdapter.ReturnMineViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user = null;
    target.text_nickname = null;
    target.text_time = null;
    target.text_return = null;
    target.text_request = null;
  }
}
