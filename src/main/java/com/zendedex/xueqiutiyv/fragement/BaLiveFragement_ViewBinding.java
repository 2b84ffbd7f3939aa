/*
 * Binds the views of BaLiveFragement's inflated layout into that fragment's fields, and clears
 * them again later. The constructor looks up each layout id in source and stores the view, cast to
 * the field's type, directly on target. unbind then drops each of those references and the target
 * itself. The constructor needs an already inflated layout. unbind works once per instance: a
 * second call finds target already null and throws.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

/**
 * Holds the only link back to the fragment; implementing Unbinder lets the fragment release all
 * bound views through one call without knowing the field list.
 */
public class BaLiveFragement_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as its
   * already-cleared flag.
   */
  private BaLiveFragement target;

  /**
   * Each lookup is required. If an id is missing from source, or the view there is not of the
   * requested class, Utils.findRequiredViewAsType throws IllegalStateException with the quoted
   * field description in its message. Binding then stops at that mismatch and later fields stay
   * unset.
   */
  public BaLiveFragement_ViewBinding(BaLiveFragement target, View source) {
    this.target = target;

    // The top and bottom team each get an ImageView and a TextView.
    target.icon_top_team = Utils.findRequiredViewAsType(source, R.id.icon_top_team, "field 'icon_top_team'", ImageView.class);
    target.text_top_team = Utils.findRequiredViewAsType(source, R.id.text_top_team, "field 'text_top_team'", TextView.class);
    target.icon_bottom_team = Utils.findRequiredViewAsType(source, R.id.icon_bottom_team, "field 'icon_bottom_team'", ImageView.class);
    target.text_bottom_team = Utils.findRequiredViewAsType(source, R.id.text_bottom_team, "field 'text_bottom_team'", TextView.class);
    // Six numbered TextViews for the top row here and six for the bottom row below; a layout
    // without any one of these ids makes the constructor throw.
    target.text_top_score1 = Utils.findRequiredViewAsType(source, R.id.text_top_score1, "field 'text_top_score1'", TextView.class);
    target.text_top_score2 = Utils.findRequiredViewAsType(source, R.id.text_top_score2, "field 'text_top_score2'", TextView.class);
    target.text_top_score3 = Utils.findRequiredViewAsType(source, R.id.text_top_score3, "field 'text_top_score3'", TextView.class);
    target.text_top_score4 = Utils.findRequiredViewAsType(source, R.id.text_top_score4, "field 'text_top_score4'", TextView.class);
    target.text_top_score5 = Utils.findRequiredViewAsType(source, R.id.text_top_score5, "field 'text_top_score5'", TextView.class);
    target.text_top_score6 = Utils.findRequiredViewAsType(source, R.id.text_top_score6, "field 'text_top_score6'", TextView.class);
    target.text_bottom_score1 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score1, "field 'text_bottom_score1'", TextView.class);
    target.text_bottom_score2 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score2, "field 'text_bottom_score2'", TextView.class);
    target.text_bottom_score3 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score3, "field 'text_bottom_score3'", TextView.class);
    target.text_bottom_score4 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score4, "field 'text_bottom_score4'", TextView.class);
    target.text_bottom_score5 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score5, "field 'text_bottom_score5'", TextView.class);
    target.text_bottom_score6 = Utils.findRequiredViewAsType(source, R.id.text_bottom_score6, "field 'text_bottom_score6'", TextView.class);
    // The left and right sides each bind one bjfgs and one syzt TextView.
    target.text_left_bjfgs = Utils.findRequiredViewAsType(source, R.id.text_left_bjfgs, "field 'text_left_bjfgs'", TextView.class);
    target.text_left_syzt = Utils.findRequiredViewAsType(source, R.id.text_left_syzt, "field 'text_left_syzt'", TextView.class);
    target.text_right_bjfgs = Utils.findRequiredViewAsType(source, R.id.text_right_bjfgs, "field 'text_right_bjfgs'", TextView.class);
    target.text_right_syzt = Utils.findRequiredViewAsType(source, R.id.text_right_syzt, "field 'text_right_syzt'", TextView.class);
    // Four ProgressBars follow the side labels, then four numbered score TextViews for each side.
    target.progress_bar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progress_bar1'", ProgressBar.class);
    target.progress_bar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progress_bar2'", ProgressBar.class);
    target.progress_bar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progress_bar3'", ProgressBar.class);
    target.progress_bar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'progress_bar4'", ProgressBar.class);
    target.text_left_score1 = Utils.findRequiredViewAsType(source, R.id.text_left_score1, "field 'text_left_score1'", TextView.class);
    target.text_left_score2 = Utils.findRequiredViewAsType(source, R.id.text_left_score2, "field 'text_left_score2'", TextView.class);
    target.text_left_score3 = Utils.findRequiredViewAsType(source, R.id.text_left_score3, "field 'text_left_score3'", TextView.class);
    target.text_left_score4 = Utils.findRequiredViewAsType(source, R.id.text_left_score4, "field 'text_left_score4'", TextView.class);
    target.text_right_score1 = Utils.findRequiredViewAsType(source, R.id.text_right_score1, "field 'text_right_score1'", TextView.class);
    target.text_right_score2 = Utils.findRequiredViewAsType(source, R.id.text_right_score2, "field 'text_right_score2'", TextView.class);
    target.text_right_score3 = Utils.findRequiredViewAsType(source, R.id.text_right_score3, "field 'text_right_score3'", TextView.class);
    target.text_right_score4 = Utils.findRequiredViewAsType(source, R.id.text_right_score4, "field 'text_right_score4'", TextView.class);
    // The field is liveRecyclerView and the layout id is live_recycler_view, as the class binds
    // them.
    target.liveRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_recycler_view, "field 'liveRecyclerView'", RecyclerView.class);
    // Both containers are bound as LinearLayout, so each id must resolve to a LinearLayout or a
    // subclass of it, or the cast check throws.
    target.layout_text_live = Utils.findRequiredViewAsType(source, R.id.layout_text_live, "field 'layout_text_live'", LinearLayout.class);
    target.layout_text_rl = Utils.findRequiredViewAsType(source, R.id.layout_text_rl, "field 'layout_text_rl'", LinearLayout.class);
    // Last binding; once this returns, every field listed above is set on target.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Releases the fragment's view references, so the view tree is no longer reachable through these
   * fields after the fragment's view goes away.
   */
  @Override
  public void unbind() {
    BaLiveFragement target = this.target;
    // A second unbind on the same instance throws here rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared through the local copy before the fields, so the instance counts as released as soon
    // as the check passes.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; the fragment must not
    // touch these views after unbind until a new binding is made.
    target.icon_top_team = null;
    target.text_top_team = null;
    target.icon_bottom_team = null;
    target.text_bottom_team = null;
    target.text_top_score1 = null;
    target.text_top_score2 = null;
    target.text_top_score3 = null;
    target.text_top_score4 = null;
    target.text_top_score5 = null;
    target.text_top_score6 = null;
    target.text_bottom_score1 = null;
    target.text_bottom_score2 = null;
    target.text_bottom_score3 = null;
    target.text_bottom_score4 = null;
    target.text_bottom_score5 = null;
    target.text_bottom_score6 = null;
    target.text_left_bjfgs = null;
    target.text_left_syzt = null;
    target.text_right_bjfgs = null;
    target.text_right_syzt = null;
    target.progress_bar1 = null;
    target.progress_bar2 = null;
    target.progress_bar3 = null;
    target.progress_bar4 = null;
    target.text_left_score1 = null;
    target.text_left_score2 = null;
    target.text_left_score3 = null;
    target.text_left_score4 = null;
    target.text_right_score1 = null;
    target.text_right_score2 = null;
    target.text_right_score3 = null;
    target.text_right_score4 = null;
    target.liveRecyclerView = null;
    target.layout_text_live = null;
    target.layout_text_rl = null;
    target.refreshLayout = null;
  }
}
