/*
 * Fills the scheme row holder's text and layout fields from an inflated row, and nulls them again
 * on unbind. The constructor resolves each id within source and casts the found view to the stated
 * type. Unbind takes the target, marks itself cleared, then drops every field so the holder no
 * longer holds the row's views. The two calls are meant to happen in that order, once each.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MineBarSchemeAdapter$SchemeviewHolder_ViewBinding implements Unbinder {
  private MineBarSchemeAdapter.SchemeviewHolder target;

  public MineBarSchemeAdapter$SchemeviewHolder_ViewBinding(MineBarSchemeAdapter.SchemeviewHolder target,
      View source) {
    this.target = target;

    // The type check makes a layout that uses this id for a non-TextView view fail here at bind
    // time rather than later at setText.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.text_play_type = Utils.findRequiredViewAsType(source, R.id.text_play_type, "field 'text_play_type'", TextView.class);
    target.text_team_info = Utils.findRequiredViewAsType(source, R.id.text_team_info, "field 'text_team_info'", TextView.class);
    target.text_btn = Utils.findRequiredViewAsType(source, R.id.text_btn, "field 'text_btn'", TextView.class);
    target.text_info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'text_info'", TextView.class);
    target.layout_scheme = Utils.findRequiredViewAsType(source, R.id.layout_scheme, "field 'layout_scheme'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBarSchemeAdapter.SchemeviewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind call hit the check
    // above and throw.
    this.target = null;

    target.text_title = null;
    target.text_des = null;
    target.text_play_type = null;
    target.text_team_info = null;
    target.text_btn = null;
    target.text_info = null;
    target.layout_scheme = null;
  }
}
