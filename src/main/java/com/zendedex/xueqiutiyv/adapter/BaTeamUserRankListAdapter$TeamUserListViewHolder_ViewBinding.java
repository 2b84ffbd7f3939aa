/*
 * Binds a player row's logo, name, four stat labels and description into the holder by id with a
 * type-checked lookup. unbind nulls every field and throws if called again.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaTeamUserRankListAdapter$TeamUserListViewHolder_ViewBinding implements Unbinder {
  private BaTeamUserRankListAdapter.TeamUserListViewHolder target;

  public BaTeamUserRankListAdapter$TeamUserListViewHolder_ViewBinding(
      BaTeamUserRankListAdapter.TeamUserListViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw when the holder is created.
    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
  }

  @Override
  public void unbind() {
    BaTeamUserRankListAdapter.TeamUserListViewHolder target = this.target;
    // The target reference is cleared before the fields, which makes a repeated unbind detectable
    // and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_team = null;
    target.text_name = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text_des = null;
  }
}
