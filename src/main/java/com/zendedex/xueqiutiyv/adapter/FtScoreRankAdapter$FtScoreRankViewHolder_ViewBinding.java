/*
 * Binds the ten view fields of a ranking row holder by looking up each id in the row's view, and
 * clears them again on unbind. The constructor fills every field at once. Unbind nulls them and
 * may run only once per instance.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class FtScoreRankAdapter$FtScoreRankViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; set to null by unbind, which also marks this binding as
   * already released.
   */
  private FtScoreRankAdapter.FtScoreRankViewHolder target;

  public FtScoreRankAdapter$FtScoreRankViewHolder_ViewBinding(
      FtScoreRankAdapter.FtScoreRankViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // row layout or the view has another type, so a layout change surfaces when the row is created
    // rather than later as a null.
    target.text_rank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'text_rank'", TextView.class);
    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_team_name = Utils.findRequiredViewAsType(source, R.id.text_team_name, "field 'text_team_name'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FtScoreRankAdapter.FtScoreRankViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing, because the holder reference
    // was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_rank = null;
    target.icon_team = null;
    target.text_team_name = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.layout_bg = null;
  }
}
