/*
 * Looks up each view that RegisterActivity uses by its resource id and stores it in the activity's
 * matching field, then clears those same fields on unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Every lookup
 * is required, so a layout that lacks one of the ids, or holds it on a view of another type, fails
 * at bind time with an exception naming the field. unbind drops the target reference before
 * clearing the fields, so a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window content as the search root, so the activity's content view must
    // already be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.layout_code = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layout_code'", LinearLayout.class);
    target.text_code = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'text_code'", TextView.class);
    target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
    target.layout_register = Utils.findRequiredViewAsType(source, R.id.layout_register, "field 'layout_register'", LinearLayout.class);
    target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    target.text_kf = Utils.findRequiredViewAsType(source, R.id.text_kf, "field 'text_kf'", TextView.class);
    target.text_agree = Utils.findRequiredViewAsType(source, R.id.text_agree, "field 'text_agree'", TextView.class);
    target.text_user_private = Utils.findRequiredViewAsType(source, R.id.text_user_private, "field 'text_user_private'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", ImageView.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", ImageView.class);
    target.dianjifanwei = Utils.findRequiredViewAsType(source, R.id.dianjifanwei, "field 'dianjifanwei'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the null check above rejects any repeated
    // unbind, even one made after a partly finished clear.
    this.target = null;

    target.layout_close = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.layout_code = null;
    target.text_code = null;
    target.edit_pwd = null;
    target.layout_register = null;
    target.edit_nickname = null;
    target.text_kf = null;
    target.text_agree = null;
    target.text_user_private = null;
    target.checkBox = null;
    target.tishi = null;
    target.dianjifanwei = null;
  }
}
