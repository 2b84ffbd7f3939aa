/*
 * Looks up the text and container views of a league row by id and stores them in the holder, then
 * nulls them on unbind.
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

public class LeagueListAdapter$LeagueListViewHolder_ViewBinding implements Unbinder {
  private LeagueListAdapter.LeagueListViewHolder target;

  @UiThread
  public LeagueListAdapter$LeagueListViewHolder_ViewBinding(LeagueListAdapter.LeagueListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view has another type, naming the
    // field in the message.
    target.text_info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'text_info'", TextView.class);
    target.layout_league = Utils.findRequiredViewAsType(source, R.id.layout_league, "field 'layout_league'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueListAdapter.LeagueListViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_info = null;
    target.layout_league = null;
  }
}
