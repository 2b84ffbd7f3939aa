/*
 * Fills the ten view fields of a SchemeListAdapter.SchemeViewHolder when ButterKnife.bind runs in
 * that holder's constructor. unbind nulls the same ten fields and can succeed only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SchemeListAdapter$SchemeViewHolder_ViewBinding implements Unbinder {
  private SchemeListAdapter.SchemeViewHolder target;

  @UiThread
  public SchemeListAdapter$SchemeViewHolder_ViewBinding(
      SchemeListAdapter.SchemeViewHolder target, View source) {
    this.target = target;

    // Required lookups: if any of these ids is absent from the row layout, or maps to another view
    // type, binding throws with the named field in the message. A layout change that drops one of
    // them therefore fails when the holder is created.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_play = Utils.findRequiredViewAsType(source, R.id.text_play, "field 'text_play'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_btn_pay = Utils.findRequiredViewAsType(source, R.id.text_btn_pay, "field 'text_btn_pay'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_eye = Utils.findRequiredViewAsType(source, R.id.text_eye, "field 'text_eye'", TextView.class);
    // The only lookup typed as LinearLayout; the holder uses it as the whole-row click target.
    target.layout_scheme = Utils.findRequiredViewAsType(source, R.id.layout_scheme, "field 'layout_scheme'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeListAdapter.SchemeViewHolder target = this.target;
    // Reading target into a local and then nulling the field makes a repeated unbind throw here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder release its views.
    target.text_title = null;
    target.text_time = null;
    target.text_match_name = null;
    target.text_play = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.text_btn_pay = null;
    target.text_match_time = null;
    target.text_eye = null;
    target.layout_scheme = null;
  }
}
