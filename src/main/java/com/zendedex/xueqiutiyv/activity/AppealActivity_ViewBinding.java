/*
 * Looks up each view of the appeal screen by id and stores it in the matching field of an
 * AppealActivity, then nulls those fields again in unbind. All lookups happen at once in the
 * constructor. Unbind works only once per binding, because it clears the stored target first and
 * throws on a second call.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.kongzue.stacklabelview.StackLabel;
import com.evlemex.tthc.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  /**
   * With only the activity given, the window's decor view becomes the root in which every id is
   * searched, so the activity's content view must already be set when this runs.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(AppealActivity target, View source) {
    this.target = target;

    // Each typed lookup throws with the quoted field name if the id is absent under source or the
    // view is not of the given class. Fields after a failing lookup stay unassigned.
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_bar_name = Utils.findRequiredViewAsType(source, R.id.text_bar_name, "field 'text_bar_name'", TextView.class);
    target.text_introduction = Utils.findRequiredViewAsType(source, R.id.text_introduction, "field 'text_introduction'", TextView.class);
    // The field is declared as a plain View, so this untyped lookup checks only that the id
    // exists, not its class.
    target.v_order_detail = Utils.findRequiredView(source, R.id.v_order_detail, "field 'v_order_detail'");
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    target.addPicture = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'addPicture'", ImageView.class);
    target.deleteOne = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'deleteOne'", ImageView.class);
    target.addPictureTwo = Utils.findRequiredViewAsType(source, R.id.add_picture_two, "field 'addPictureTwo'", ImageView.class);
    target.deleteTwo = Utils.findRequiredViewAsType(source, R.id.delete_two, "field 'deleteTwo'", ImageView.class);
    target.addPictureThree = Utils.findRequiredViewAsType(source, R.id.add_picture_three, "field 'addPictureThree'", ImageView.class);
    target.deleteThree = Utils.findRequiredViewAsType(source, R.id.delete_three, "field 'deleteThree'", ImageView.class);
    target.edit_user_info = Utils.findRequiredViewAsType(source, R.id.edit_user_info, "field 'edit_user_info'", EditText.class);
    target.ask_reason = Utils.findRequiredViewAsType(source, R.id.ask_reason, "field 'ask_reason'", EditText.class);
    target.edit_wechat = Utils.findRequiredViewAsType(source, R.id.edit_wechat, "field 'edit_wechat'", EditText.class);
    target.layout_view = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layout_view'", LinearLayout.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", StackLabel.class);
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // The target is copied to a local and the field cleared before any view is nulled, so a
    // repeated unbind hits this check and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the activity reads null, so activity code that runs
    // after unbind must not dereference them.
    target.layout_back = null;
    target.icon_user_tx = null;
    target.text_bar_name = null;
    target.text_introduction = null;
    target.v_order_detail = null;
    target.layout_commit = null;
    target.addPicture = null;
    target.deleteOne = null;
    target.addPictureTwo = null;
    target.deleteTwo = null;
    target.addPictureThree = null;
    target.deleteThree = null;
    target.edit_user_info = null;
    target.ask_reason = null;
    target.edit_wechat = null;
    target.layout_view = null;
    target.labels = null;
  }
}
