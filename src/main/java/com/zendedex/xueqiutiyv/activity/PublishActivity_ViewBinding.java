/*
 * Connects PublishActivity's annotated fields to views found under a source view and routes clicks
 * on five views to target.onClick, each through a DebouncingOnClickListener. Every clicked view is
 * also kept in its own field, so unbind can detach the listeners and null the activity's view
 * fields. After one unbind, target is null and a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.MultiLineRadioGroup;
import com.evlemex.tthc.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View view7f08022c;

  private View view7f0800f2;

  private View view7f0805fe;

  private View view7f0802a0;

  private View view7f080231;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the source, so lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type fails with the quoted description, which names the field being
    // bound.
    target.edit_title = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'edit_title'", EditText.class);
    target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", EditText.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.imgMatchType = Utils.findRequiredViewAsType(source, R.id.imgMatchType, "field 'imgMatchType'", ImageView.class);
    // The view is cast into imgClean and also kept in view7f08022c, so unbind can remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.imgClean, "field 'imgClean' and method 'onClick'");
    target.imgClean = Utils.castView(view, R.id.imgClean, "field 'imgClean'", ImageView.class);
    view7f08022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBuyType, "field 'checkBuyType' and method 'onClick'");
    target.checkBuyType = Utils.castView(view, R.id.checkBuyType, "field 'checkBuyType'", CheckedTextView.class);
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiply_radio = Utils.findRequiredViewAsType(source, R.id.multiply_radio, "field 'multiply_radio'", MultiLineRadioGroup.class);
    target.rg_zjjy = Utils.findRequiredViewAsType(source, R.id.rg_zjjy, "field 'rg_zjjy'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.text_send, "field 'text_send' and method 'onClick'");
    // text_send is declared as a plain View, so no cast is needed.
    target.text_send = view;
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // finish and imgSelect get only click listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    view7f0802a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSelect, "method 'onClick'");
    view7f080231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_title = null;
    target.edit_info = null;
    target.text_match = null;
    target.imgMatchType = null;
    target.imgClean = null;
    target.checkBuyType = null;
    target.multiply_radio = null;
    target.rg_zjjy = null;
    target.text_send = null;

    // Removing the listeners stops these views from holding the activity through target.onClick.
    view7f08022c.setOnClickListener(null);
    view7f08022c = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
    view7f0802a0.setOnClickListener(null);
    view7f0802a0 = null;
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
  }
}
