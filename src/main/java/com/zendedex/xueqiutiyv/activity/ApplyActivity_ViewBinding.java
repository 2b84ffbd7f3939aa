/*
 * Connects the views of an ApplyActivity to its fields using ButterKnife. The constructor looks up
 * each view by resource id under a source view and casts it to the field's type. unbind sets every
 * one of those fields back to null. No click listeners are attached here, and a binder instance
 * can be unbound only once.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  private ApplyActivity target;

  public ApplyActivity_ViewBinding(ApplyActivity target) {
    // Delegates using the window's decor view, the root of the whole activity hierarchy, so every
    // id below is searched there; this only works after the activity's content view is set,
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(ApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not an instance of the
    // given class; the quoted text only names the field in that error message.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.icon_cha = Utils.findRequiredViewAsType(source, R.id.icon_cha, "field 'icon_cha'", ImageView.class);
    target.layout_tip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layout_tip'", RelativeLayout.class);
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.check_ft = Utils.findRequiredViewAsType(source, R.id.check_ft, "field 'check_ft'", CheckBox.class);
    target.check_ba = Utils.findRequiredViewAsType(source, R.id.check_ba, "field 'check_ba'", CheckBox.class);
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", EditText.class);
    target.icon_add_card = Utils.findRequiredViewAsType(source, R.id.icon_add_card, "field 'icon_add_card'", ImageView.class);
    target.edit_wx = Utils.findRequiredViewAsType(source, R.id.edit_wx, "field 'edit_wx'", EditText.class);
    target.edit_ali = Utils.findRequiredViewAsType(source, R.id.edit_ali, "field 'edit_ali'", EditText.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    target.delete_one = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'delete_one'", ImageView.class);
    target.text_private = Utils.findRequiredViewAsType(source, R.id.text_private, "field 'text_private'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second call fails here instead of silently clearing fields that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so after unbinding the old
    // view tree is not reachable through these fields.
    target.layout_close = null;
    target.icon_cha = null;
    target.layout_tip = null;
    target.icon_user = null;
    target.text_nickname = null;
    target.layout_edit = null;
    target.check_ft = null;
    target.check_ba = null;
    target.edit_info = null;
    target.icon_add_card = null;
    target.edit_wx = null;
    target.edit_ali = null;
    target.edit_name = null;
    target.check_agree = null;
    target.layout_commit = null;
    target.delete_one = null;
    target.text_private = null;
  }
}
