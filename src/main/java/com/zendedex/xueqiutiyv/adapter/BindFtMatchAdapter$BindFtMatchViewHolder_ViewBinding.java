/*
 * Binds the six views of one match row into the row holder's fields, and clears them again in
 * unbind. The constructor finds each view by its layout id inside the given row view and casts it
 * to the field's type. ButterKnife's required lookup throws when an id is absent, so a layout
 * missing any of them fails at bind time. unbind nulls the holder reference before the fields, so
 * a second call throws.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BindFtMatchAdapter$BindFtMatchViewHolder_ViewBinding implements Unbinder {
  private BindFtMatchAdapter.BindFtMatchViewHolder target;

  @UiThread
  public BindFtMatchAdapter$BindFtMatchViewHolder_ViewBinding(
      BindFtMatchAdapter.BindFtMatchViewHolder target, View source) {
    this.target = target;

    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindFtMatchAdapter.BindFtMatchViewHolder target = this.target;
    // A null target means unbind already ran, so repeat calls fail loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_league = null;
    target.text_date = null;
    target.text_vs = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.layout_match = null;
  }
}
