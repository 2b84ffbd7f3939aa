/*
 * Binds the four views of the new-password screen onto SetNewPassWordActivity's fields by id, and
 * clears them again. The constructor looks each view up under the given root, or under the
 * window's decor view by default, and throws if a view is missing or has the wrong type. unbind
 * nulls the fields and the stored target, so it may run only once.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SetNewPassWordActivity_ViewBinding implements Unbinder {
  private SetNewPassWordActivity target;

  public SetNewPassWordActivity_ViewBinding(SetNewPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPassWordActivity_ViewBinding(SetNewPassWordActivity target, View source) {
    this.target = target;

    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.edit_pwd_two = Utils.findRequiredViewAsType(source, R.id.edit_pwd_two, "field 'edit_pwd_two'", EditText.class);
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetNewPassWordActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_pwd = null;
    target.edit_pwd_two = null;
    target.layout_commit = null;
    target.layout_close = null;
  }
}
