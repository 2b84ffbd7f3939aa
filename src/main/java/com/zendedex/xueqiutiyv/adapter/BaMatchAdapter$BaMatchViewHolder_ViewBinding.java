/*
 * Fills the view fields of a BaMatchAdapter.BaMatchViewHolder from an inflated row, and later
 * clears them. The constructor looks up each of the 39 ids under the given root view and writes
 * the typed result straight into the holder's package-visible fields. unbind reverses this by
 * nulling the same 39 fields. Construction comes first, and unbind may run only once per instance,
 * because the stored target is the only record that a binding is still live.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Each instance serves one holder. ButterKnife.bind locates this class by the holder's class name
 * and constructs it, and the instance then acts as the Unbinder handle for releasing that holder's
 * views.
 */
public class BaMatchAdapter$BaMatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, which sets it to null
   * to mark that the bindings are gone.
   */
  private BaMatchAdapter.BaMatchViewHolder target;

  /**
   * Runs on the UI thread, with source as the row's root view. Each findRequiredViewAsType call
   * searches the tree under source for the id and casts the view to the given class. If the id is
   * missing or the view has another type, ButterKnife throws IllegalStateException naming the
   * quoted field, so construction fails instead of leaving a field null. The inflated row must
   * therefore contain all 39 ids.
   */
  @UiThread
  public BaMatchAdapter$BaMatchViewHolder_ViewBinding(BaMatchAdapter.BaMatchViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // These assignments write directly into the holder's fields, so the fields must stay
    // non-private and in the same package.
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_match_process = Utils.findRequiredViewAsType(source, R.id.text_match_process, "field 'text_match_process'", TextView.class);
    target.icon_star = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'icon_star'", ImageView.class);
    target.text_top_team = Utils.findRequiredViewAsType(source, R.id.text_top_team, "field 'text_top_team'", TextView.class);
    target.text_bottom_team = Utils.findRequiredViewAsType(source, R.id.text_bottom_team, "field 'text_bottom_team'", TextView.class);
    target.text_top_play = Utils.findRequiredViewAsType(source, R.id.text_top_play, "field 'text_top_play'", TextView.class);
    target.text_bottom_play = Utils.findRequiredViewAsType(source, R.id.text_bottom_play, "field 'text_bottom_play'", TextView.class);
    target.text_top1 = Utils.findRequiredViewAsType(source, R.id.text_top1, "field 'text_top1'", TextView.class);
    target.text_bottom1 = Utils.findRequiredViewAsType(source, R.id.text_bottom1, "field 'text_bottom1'", TextView.class);
    target.text_top2 = Utils.findRequiredViewAsType(source, R.id.text_top2, "field 'text_top2'", TextView.class);
    target.text_bottom2 = Utils.findRequiredViewAsType(source, R.id.text_bottom2, "field 'text_bottom2'", TextView.class);
    target.text_top3 = Utils.findRequiredViewAsType(source, R.id.text_top3, "field 'text_top3'", TextView.class);
    target.text_bottom3 = Utils.findRequiredViewAsType(source, R.id.text_bottom3, "field 'text_bottom3'", TextView.class);
    target.text_top4 = Utils.findRequiredViewAsType(source, R.id.text_top4, "field 'text_top4'", TextView.class);
    target.text_bottom4 = Utils.findRequiredViewAsType(source, R.id.text_bottom4, "field 'text_bottom4'", TextView.class);
    target.text_top5 = Utils.findRequiredViewAsType(source, R.id.text_top5, "field 'text_top5'", TextView.class);
    target.text_bottom5 = Utils.findRequiredViewAsType(source, R.id.text_bottom5, "field 'text_bottom5'", TextView.class);
    target.text_top_score = Utils.findRequiredViewAsType(source, R.id.text_top_score, "field 'text_top_score'", TextView.class);
    target.text_bottom_score = Utils.findRequiredViewAsType(source, R.id.text_bottom_score, "field 'text_bottom_score'", TextView.class);
    target.icon_flash = Utils.findRequiredViewAsType(source, R.id.icon_flash, "field 'icon_flash'", ImageView.class);
    target.layout_finish = Utils.findRequiredViewAsType(source, R.id.layout_finish, "field 'layout_finish'", LinearLayout.class);
    target.layout_unstart = Utils.findRequiredViewAsType(source, R.id.layout_unstart, "field 'layout_unstart'", LinearLayout.class);
    target.icon_un_star = Utils.findRequiredViewAsType(source, R.id.icon_un_star, "field 'icon_un_star'", ImageView.class);
    target.text_un_top_team = Utils.findRequiredViewAsType(source, R.id.text_un_top_team, "field 'text_un_top_team'", TextView.class);
    target.text_un_bottom_team = Utils.findRequiredViewAsType(source, R.id.text_un_bottom_team, "field 'text_un_bottom_team'", TextView.class);
    target.text_unstart_top_play = Utils.findRequiredViewAsType(source, R.id.text_unstart_top_play, "field 'text_unstart_top_play'", TextView.class);
    target.text_unstart_bottom_play = Utils.findRequiredViewAsType(source, R.id.text_unstart_bottom_play, "field 'text_unstart_bottom_play'", TextView.class);
    target.text_unstart_top_play_odd = Utils.findRequiredViewAsType(source, R.id.text_unstart_top_play_odd, "field 'text_unstart_top_play_odd'", TextView.class);
    target.text_unstart_bottom_play_odd = Utils.findRequiredViewAsType(source, R.id.text_unstart_bottom_play_odd, "field 'text_unstart_bottom_play_odd'", TextView.class);
    target.text_small_score = Utils.findRequiredViewAsType(source, R.id.text_small_score, "field 'text_small_score'", TextView.class);
    target.text_big_score = Utils.findRequiredViewAsType(source, R.id.text_big_score, "field 'text_big_score'", TextView.class);
    target.text_small_score_odd = Utils.findRequiredViewAsType(source, R.id.text_small_score_odd, "field 'text_small_score_odd'", TextView.class);
    target.text_big_score_odd = Utils.findRequiredViewAsType(source, R.id.text_big_score_odd, "field 'text_big_score_odd'", TextView.class);
    // layout_ba_match is the row container that gets the click listener in setData.
    target.layout_ba_match = Utils.findRequiredViewAsType(source, R.id.layout_ba_match, "field 'layout_ba_match'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", LinearLayout.class);
    target.icon_unstart_flash = Utils.findRequiredViewAsType(source, R.id.icon_unstart_flash, "field 'icon_unstart_flash'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaMatchAdapter.BaMatchViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so from here on this binding counts as released.
    this.target = null;

    // Sets back to null every field the constructor assigned, in the same order. A field added to
    // the constructor needs a matching line here.
    target.text_match_name = null;
    target.text_match_time = null;
    target.text_match_process = null;
    target.icon_star = null;
    target.text_top_team = null;
    target.text_bottom_team = null;
    target.text_top_play = null;
    target.text_bottom_play = null;
    target.text_top1 = null;
    target.text_bottom1 = null;
    target.text_top2 = null;
    target.text_bottom2 = null;
    target.text_top3 = null;
    target.text_bottom3 = null;
    target.text_top4 = null;
    target.text_bottom4 = null;
    target.text_top5 = null;
    target.text_bottom5 = null;
    target.text_top_score = null;
    target.text_bottom_score = null;
    target.icon_flash = null;
    target.layout_finish = null;
    target.layout_unstart = null;
    target.icon_un_star = null;
    target.text_un_top_team = null;
    target.text_un_bottom_team = null;
    target.text_unstart_top_play = null;
    target.text_unstart_bottom_play = null;
    target.text_unstart_top_play_odd = null;
    target.text_unstart_bottom_play_odd = null;
    target.text_small_score = null;
    target.text_big_score = null;
    target.text_small_score_odd = null;
    target.text_big_score_odd = null;
    target.layout_ba_match = null;
    target.line2 = null;
    target.line1 = null;
    target.line_top = null;
    target.icon_unstart_flash = null;
  }
}
