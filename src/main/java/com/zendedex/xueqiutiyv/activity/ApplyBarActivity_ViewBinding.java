/*
 * Connects an ApplyBarActivity's views to its fields with ButterKnife and routes clicks on eight
 * views to the activity's single onClick(View). onClick receives the clicked view, so it has to
 * tell them apart by id. Step indicators, connecting lines, step layouts, form inputs, lists and
 * result layouts are looked up once in the constructor. Each clickable view is also kept in a
 * private field, because four of them are never stored on the activity and unbind needs all eight
 * to detach their listeners. unbind may run only once, and afterwards every bound activity field
 * is null.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleRelativeLayout;
import com.zendedex.xueqiutiyv.view.MultiLineRadioGroup;
import com.evlemex.tthc.R;

public class ApplyBarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind relies on that to reject a second
   * call.
   */
  private ApplyBarActivity target;

  /**
   * Holders for every view that gets a click listener, kept so unbind can remove the listeners
   * even from views the activity has no field for.
   */
  private View layoutCloseView;
  private View btnStepOneNextView;
  private View iconAddCardView;
  private View btnStepTwoFinishView;
  private View btnStepTwoBackView;
  private View btnStepThreeFailView;
  private View btnStepThreeSuccessView;
  private View textPrivateView;

  public ApplyBarActivity_ViewBinding(ApplyBarActivity target) {
    // Uses the decor view as the search root, so the activity must already have its content view
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyBarActivity_ViewBinding(final ApplyBarActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same instance must go to the activity field, the
    // private holder and setOnClickListener.
    View view;
    // The message names both the field and the method, so a missing id reports both bindings that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layout_close' and method 'onClick'");
    target.layout_close = view;
    layoutCloseView = view;
    // The debouncing listener calls doClick only for clicks that do not follow another too
    // closely, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.setp_one_cr = Utils.findRequiredViewAsType(source, R.id.setp_one_cr, "field 'setp_one_cr'", CircleRelativeLayout.class);
    target.setp_one_text = Utils.findRequiredViewAsType(source, R.id.setp_one_text, "field 'setp_one_text'", TextView.class);
    target.setp_one_info = Utils.findRequiredViewAsType(source, R.id.setp_one_info, "field 'setp_one_info'", TextView.class);
    // No cast is done for these lookups, so the matching activity fields must be declared as View.
    target.setp_one_line = Utils.findRequiredView(source, R.id.setp_one_line, "field 'setp_one_line'");
    target.setp_two_cr = Utils.findRequiredViewAsType(source, R.id.setp_two_cr, "field 'setp_two_cr'", CircleRelativeLayout.class);
    target.setp_two_text = Utils.findRequiredViewAsType(source, R.id.setp_two_text, "field 'setp_two_text'", TextView.class);
    target.setp_two_info = Utils.findRequiredViewAsType(source, R.id.setp_two_info, "field 'setp_two_info'", TextView.class);
    target.setp_two_line1 = Utils.findRequiredView(source, R.id.setp_two_line1, "field 'setp_two_line1'");
    target.setp_two_line2 = Utils.findRequiredView(source, R.id.setp_two_line2, "field 'setp_two_line2'");
    target.setp_three_cr = Utils.findRequiredViewAsType(source, R.id.setp_three_cr, "field 'setp_three_cr'", CircleRelativeLayout.class);
    target.setp_three_text = Utils.findRequiredViewAsType(source, R.id.setp_three_text, "field 'setp_three_text'", TextView.class);
    target.setp_three_info = Utils.findRequiredViewAsType(source, R.id.setp_three_info, "field 'setp_three_info'", TextView.class);
    target.setp_three_line = Utils.findRequiredView(source, R.id.setp_three_line, "field 'setp_three_line'");
    target.layout_step_one = Utils.findRequiredView(source, R.id.layout_step_one, "field 'layout_step_one'");
    // The cast fails when binding if the layout uses a different class for this id.
    target.multiply_radio = Utils.findRequiredViewAsType(source, R.id.multiply_radio, "field 'multiply_radio'", MultiLineRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_step_one_next, "field 'btn_step_one_next' and method 'onClick'");
    target.btn_step_one_next = view;
    btnStepOneNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_parent_option = Utils.findRequiredView(source, R.id.layout_parent_option, "field 'layout_parent_option'");
    target.layout_child_option = Utils.findRequiredView(source, R.id.layout_child_option, "field 'layout_child_option'");
    target.text_parent_option_name = Utils.findRequiredViewAsType(source, R.id.text_parent_option_name, "field 'text_parent_option_name'", TextView.class);
    target.edit_parent_option = Utils.findRequiredViewAsType(source, R.id.edit_parent_option, "field 'edit_parent_option'", EditText.class);
    target.text_child_option_name = Utils.findRequiredViewAsType(source, R.id.text_child_option_name, "field 'text_child_option_name'", TextView.class);
    target.edit_child_option = Utils.findRequiredViewAsType(source, R.id.edit_child_option, "field 'edit_child_option'", EditText.class);
    // Only the RecyclerView instances are bound here; adapters and layout managers are not set by
    // this binder.
    target.apply_child_option_list = Utils.findRequiredViewAsType(source, R.id.apply_child_option_list, "field 'apply_child_option_list'", RecyclerView.class);
    target.image_upload_list = Utils.findRequiredViewAsType(source, R.id.image_upload_list, "field 'image_upload_list'", RecyclerView.class);
    target.edit_apply_reason = Utils.findRequiredViewAsType(source, R.id.edit_apply_reason, "field 'edit_apply_reason'", EditText.class);
    target.layout_step_two = Utils.findRequiredView(source, R.id.layout_step_two, "field 'layout_step_two'");
    target.edit_real_name = Utils.findRequiredViewAsType(source, R.id.edit_real_name, "field 'edit_real_name'", EditText.class);
    target.edit_wx_no = Utils.findRequiredViewAsType(source, R.id.edit_wx_no, "field 'edit_wx_no'", EditText.class);
    target.edit_zfb_no = Utils.findRequiredViewAsType(source, R.id.edit_zfb_no, "field 'edit_zfb_no'", EditText.class);
    target.edit_bank_number = Utils.findRequiredViewAsType(source, R.id.edit_bank_number, "field 'edit_bank_number'", EditText.class);
    target.edit_bank_name = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'edit_bank_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icon_add_card, "field 'icon_add_card' and method 'onClick'");
    // The view is found untyped first and cast separately, because the holder and the listener use
    // the plain View while the field needs an ImageView; castView throws if the id refers to
    // another class.
    target.icon_add_card = Utils.castView(view, R.id.icon_add_card, "field 'icon_add_card'", ImageView.class);
    iconAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_step_two_finish, "field 'btn_step_two_finish' and method 'onClick'");
    target.btn_step_two_finish = view;
    btnStepTwoFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // check_agree gets no listener from this binder.
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
    target.layout_step_three = Utils.findRequiredView(source, R.id.layout_step_three, "field 'layout_step_three'");
    target.layout_apply_ing = Utils.findRequiredView(source, R.id.layout_apply_ing, "field 'layout_apply_ing'");
    target.layout_apply_fail = Utils.findRequiredView(source, R.id.layout_apply_fail, "field 'layout_apply_fail'");
    target.layout_apply_success = Utils.findRequiredView(source, R.id.layout_apply_success, "field 'layout_apply_success'");
    target.text_check_reason = Utils.findRequiredViewAsType(source, R.id.text_check_reason, "field 'text_check_reason'", TextView.class);
    // From here on, views are bound only for their click and the activity gets no field for them,
    // so the private holders are the only references this binder keeps.
    view = Utils.findRequiredView(source, R.id.btn_step_two_back, "method 'onClick'");
    btnStepTwoBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_step_three_fail, "method 'onClick'");
    btnStepThreeFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_step_three_success, "method 'onClick'");
    btnStepThreeSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_private, "method 'onClick'");
    textPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with the other seven listeners, the clicked view itself is passed on, and onClick has
        // to branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyBarActivity target = this.target;
    // Fails on a second call instead of nulling fields and detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local target keeps the activity usable for this block even though this.target is already
    // null.
    target.layout_close = null;
    target.setp_one_cr = null;
    target.setp_one_text = null;
    target.setp_one_info = null;
    target.setp_one_line = null;
    target.setp_two_cr = null;
    target.setp_two_text = null;
    target.setp_two_info = null;
    target.setp_two_line1 = null;
    target.setp_two_line2 = null;
    target.setp_three_cr = null;
    target.setp_three_text = null;
    target.setp_three_info = null;
    target.setp_three_line = null;
    target.layout_step_one = null;
    target.multiply_radio = null;
    target.btn_step_one_next = null;
    target.layout_parent_option = null;
    target.layout_child_option = null;
    target.text_parent_option_name = null;
    target.edit_parent_option = null;
    target.text_child_option_name = null;
    target.edit_child_option = null;
    target.apply_child_option_list = null;
    target.image_upload_list = null;
    target.edit_apply_reason = null;
    target.layout_step_two = null;
    target.edit_real_name = null;
    target.edit_wx_no = null;
    target.edit_zfb_no = null;
    target.edit_bank_number = null;
    target.edit_bank_name = null;
    target.icon_add_card = null;
    target.btn_step_two_finish = null;
    target.check_agree = null;
    target.layout_step_three = null;
    target.layout_apply_ing = null;
    target.layout_apply_fail = null;
    target.layout_apply_success = null;
    target.text_check_reason = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which
    // captures target; without this, the views would keep the activity reachable after unbinding.
    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
    btnStepOneNextView.setOnClickListener(null);
    btnStepOneNextView = null;
    iconAddCardView.setOnClickListener(null);
    iconAddCardView = null;
    btnStepTwoFinishView.setOnClickListener(null);
    btnStepTwoFinishView = null;
    btnStepTwoBackView.setOnClickListener(null);
    btnStepTwoBackView = null;
    btnStepThreeFailView.setOnClickListener(null);
    btnStepThreeFailView = null;
    btnStepThreeSuccessView.setOnClickListener(null);
    btnStepThreeSuccessView = null;
    // Last of the eight clickable views; adding another one needs a matching holder field,
    // constructor block and removal here, or its listener stays attached.
    textPrivateView.setOnClickListener(null);
    textPrivateView = null;
  }
}
