/*
 * Binds the views of one match row into the row holder's fields, and later clears them again. The
 * constructor looks up each field by its layout id inside the given row view and casts it to the
 * field's type. ButterKnife's lookup throws if a required view is absent, so a layout missing any
 * of these ids fails at bind time. unbind drops the holder reference first and then nulls every
 * field, so a second unbind call throws instead of running twice.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BarInnerMatchBarAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null state is what marks the bindings as
   * cleared.
   */
  private BarInnerMatchBarAdapter.MatchViewHolder target;

  @UiThread
  public BarInnerMatchBarAdapter$MatchViewHolder_ViewBinding(BarInnerMatchBarAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_select_match = Utils.findRequiredViewAsType(source, R.id.text_select_match, "field 'text_select_match'", CheckBox.class);
    target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", RelativeLayout.class);
    // layout_match_time is fetched as a plain View with no cast, matching the holder field's
    // declared type.
    target.layout_match_time = Utils.findRequiredView(source, R.id.layout_match_time, "field 'layout_match_time'");
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.playing = Utils.findRequiredViewAsType(source, R.id.playing, "field 'playing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarInnerMatchBarAdapter.MatchViewHolder target = this.target;
    // A null target means unbind already ran, so repeat calls fail loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_league = null;
    target.text_date = null;
    target.text_vs = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.text_select_match = null;
    target.layout_match = null;
    target.layout_match_time = null;
    target.text_match_time = null;
    target.text_tip = null;
    target.text_score = null;
    target.playing = null;
  }
}
