/*
 * Connects the fifteen views of a hot-match row to the fields of its view holder and later
 * releases them. The constructor resolves each id inside the inflated row and stores the view in
 * the holder field of the same name. unbind clears the target reference first and then every
 * field, so a second unbind throws instead of running twice.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import pl.droidsonroids.gif.GifImageView;

public class HotMatchAdapter$HotMatchViewHolder_ViewBinding implements Unbinder {
  private HotMatchAdapter.HotMatchViewHolder target;

  public HotMatchAdapter$HotMatchViewHolder_ViewBinding(HotMatchAdapter.HotMatchViewHolder target,
      View source) {
    this.target = target;

    // layout_item is fetched untyped because the holder keeps it as a plain View and only attaches
    // the row click listener to it; every other lookup also checks the view's class.
    target.layout_item = Utils.findRequiredView(source, R.id.layout_item, "field 'layout_item'");
    target.text_league_name = Utils.findRequiredViewAsType(source, R.id.text_league_name, "field 'text_league_name'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    // giv_match must be a GifImageView from the android-gif-drawable library in the row layout.
    target.giv_match = Utils.findRequiredViewAsType(source, R.id.giv_match, "field 'giv_match'", GifImageView.class);
    target.icon_top_team = Utils.findRequiredViewAsType(source, R.id.icon_top_team, "field 'icon_top_team'", CircleImageView.class);
    target.text_top_team_name = Utils.findRequiredViewAsType(source, R.id.text_top_team_name, "field 'text_top_team_name'", TextView.class);
    target.text_top_team_sroce = Utils.findRequiredViewAsType(source, R.id.text_top_team_sroce, "field 'text_top_team_sroce'", TextView.class);
    target.icon_bottom_team = Utils.findRequiredViewAsType(source, R.id.icon_bottom_team, "field 'icon_bottom_team'", CircleImageView.class);
    target.text_bottom_team_name = Utils.findRequiredViewAsType(source, R.id.text_bottom_team_name, "field 'text_bottom_team_name'", TextView.class);
    target.text_bottom_team_sroce = Utils.findRequiredViewAsType(source, R.id.text_bottom_team_sroce, "field 'text_bottom_team_sroce'", TextView.class);
    target.text_yuyue = Utils.findRequiredViewAsType(source, R.id.text_yuyue, "field 'text_yuyue'", TextView.class);
    target.live_on_count = Utils.findRequiredViewAsType(source, R.id.live_on_count, "field 'live_on_count'", TextView.class);
    // All three bar avatars are required even when a match has fewer related bars; setData hides
    // the extra ones.
    target.bar_icon1 = Utils.findRequiredViewAsType(source, R.id.bar_icon1, "field 'bar_icon1'", CircleImageView.class);
    target.bar_icon2 = Utils.findRequiredViewAsType(source, R.id.bar_icon2, "field 'bar_icon2'", CircleImageView.class);
    target.bar_icon3 = Utils.findRequiredViewAsType(source, R.id.bar_icon3, "field 'bar_icon3'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HotMatchAdapter.HotMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means the null check above fires on any later call.
    this.target = null;

    target.layout_item = null;
    target.text_league_name = null;
    target.text_match_time = null;
    target.giv_match = null;
    target.icon_top_team = null;
    target.text_top_team_name = null;
    target.text_top_team_sroce = null;
    target.icon_bottom_team = null;
    target.text_bottom_team_name = null;
    target.text_bottom_team_sroce = null;
    target.text_yuyue = null;
    target.live_on_count = null;
    target.bar_icon1 = null;
    target.bar_icon2 = null;
    target.bar_icon3 = null;
  }
}
