/*
 * Binds a standings row's ten views, the background layout, rank, team logo, team name and six
 * stat labels, into the holder by id with a type check. unbind nulls them all and may be called
 * only once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaScoreRankAdapter$BaScoreViewHolder_ViewBinding implements Unbinder {
  private BaScoreRankAdapter.BaScoreViewHolder target;

  public BaScoreRankAdapter$BaScoreViewHolder_ViewBinding(
      BaScoreRankAdapter.BaScoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a different view type than the field, for
    // example if layout_bg stopped being a LinearLayout.
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
    target.text_rank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'text_rank'", TextView.class);
    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
  }

  @Override
  public void unbind() {
    BaScoreRankAdapter.BaScoreViewHolder target = this.target;
    // Calling unbind on an already cleared binding raises an IllegalStateException rather than
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so each new view field
    // must also be cleared here.
    target.layout_bg = null;
    target.text_rank = null;
    target.icon_team = null;
    target.text_name = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
  }
}
