/*
 * Connects each @BindView field of ApplyFxsActivity to its view by id, and checks that the view
 * has the declared type. ButterKnife.bind(activity) reaches this class by its name, so onCreate
 * must call it after setContentView. unbind clears those same fields again and can be called only
 * once.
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

public class ApplyFxsActivity_ViewBinding implements Unbinder {
  private ApplyFxsActivity target;

  public ApplyFxsActivity_ViewBinding(ApplyFxsActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFxsActivity_ViewBinding(ApplyFxsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
    // its view is not of the given class; the quoted field name is used in that message.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.icon_cha = Utils.findRequiredViewAsType(source, R.id.icon_cha, "field 'icon_cha'", ImageView.class);
    target.layout_tip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layout_tip'", RelativeLayout.class);
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.check_ft = Utils.findRequiredViewAsType(source, R.id.check_ft, "field 'check_ft'", CheckBox.class);
    target.check_ba = Utils.findRequiredViewAsType(source, R.id.check_ba, "field 'check_ba'", CheckBox.class);
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", EditText.class);
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    target.text_private = Utils.findRequiredViewAsType(source, R.id.text_private, "field 'text_private'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyFxsActivity target = this.target;
    // Clearing target before the fields makes a second call fail with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.icon_cha = null;
    target.layout_tip = null;
    target.icon_user = null;
    target.text_nickname = null;
    target.layout_edit = null;
    target.check_ft = null;
    target.check_ba = null;
    target.edit_info = null;
    target.check_agree = null;
    target.layout_commit = null;
    target.text_private = null;
  }
}
