/*
 * Binds the icon, name and four numbered texts of a player list row holder, and later releases
 * them. The constructor looks each view up by id in the row's root view and casts it to its
 * field's type. A missing id throws, so the layout must hold all six. unbind may run only once: it
 * drops the holder link, nulls the fields and throws if called again.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class TeamUserRankListAdapter$TeamUserListViewHolder_ViewBinding implements Unbinder {
  private TeamUserRankListAdapter.TeamUserListViewHolder target;

  public TeamUserRankListAdapter$TeamUserListViewHolder_ViewBinding(
      TeamUserRankListAdapter.TeamUserListViewHolder target, View source) {
    this.target = target;

    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamUserRankListAdapter.TeamUserListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no view references.
    target.icon_team = null;
    target.text_name = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
  }
}
