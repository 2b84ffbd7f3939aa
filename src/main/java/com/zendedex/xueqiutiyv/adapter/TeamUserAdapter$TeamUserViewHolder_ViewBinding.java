/*
 * Binds the ten stat text views of a player row holder and later releases them. The constructor
 * finds each view by id inside the row's root view, checks that it is a TextView and stores it in
 * the matching field. If any id is missing from the layout the lookup throws, so construction
 * fails. unbind first clears the link to the holder and then nulls every field; a second call
 * throws because target is already null.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class TeamUserAdapter$TeamUserViewHolder_ViewBinding implements Unbinder {
  private TeamUserAdapter.TeamUserViewHolder target;

  public TeamUserAdapter$TeamUserViewHolder_ViewBinding(
      TeamUserAdapter.TeamUserViewHolder target, View source) {
    this.target = target;

    // The string names the field in the error message when the lookup fails.
    target.text_rank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'text_rank'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_isfirst = Utils.findRequiredViewAsType(source, R.id.text_isfirst, "field 'text_isfirst'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_lb = Utils.findRequiredViewAsType(source, R.id.text_lb, "field 'text_lb'", TextView.class);
    target.text_zg = Utils.findRequiredViewAsType(source, R.id.text_zg, "field 'text_zg'", TextView.class);
    target.text_tl = Utils.findRequiredViewAsType(source, R.id.text_tl, "field 'text_tl'", TextView.class);
    target.text_threescore = Utils.findRequiredViewAsType(source, R.id.text_threescore, "field 'text_threescore'", TextView.class);
    target.text_fq = Utils.findRequiredViewAsType(source, R.id.text_fq, "field 'text_fq'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamUserAdapter.TeamUserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder keeps no view references, so the row's views are no longer reachable
    // through it.
    target.text_rank = null;
    target.text_name = null;
    target.text_isfirst = null;
    target.text_date = null;
    target.text_score = null;
    target.text_lb = null;
    target.text_zg = null;
    target.text_tl = null;
    target.text_threescore = null;
    target.text_fq = null;
  }
}
