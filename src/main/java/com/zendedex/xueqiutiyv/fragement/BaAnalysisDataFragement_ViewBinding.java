/*
 * Connects the fragment's bound fields to the views of its inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the result to the field of the same name
 * on target. unbind sets those fields back to null and drops target, so that neither side keeps
 * holding the other's views. BaAnalysisDataFragement reaches this class through ButterKnife.bind
 * in onCreateView.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * released.
 */
public class BaAnalysisDataFragement_ViewBinding implements Unbinder {
  private BaAnalysisDataFragement target;

  /**
   * Runs on the UI thread; source must be the inflated fragment layout that contains every id
   * listed below.
   */
  @UiThread
  public BaAnalysisDataFragement_ViewBinding(BaAnalysisDataFragement target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws, naming the field, if the id is
    // missing from source or the view has another class, so a layout mismatch shows up here rather
    // than as a null field later.
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.progress_bar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progress_bar3'", ProgressBar.class);
    target.text_left = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'text_left'", TextView.class);
    target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
    target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
    target.text_win = Utils.findRequiredViewAsType(source, R.id.text_win, "field 'text_win'", TextView.class);
    target.text_lose = Utils.findRequiredViewAsType(source, R.id.text_lose, "field 'text_lose'", TextView.class);
    target.text_percent = Utils.findRequiredViewAsType(source, R.id.text_percent, "field 'text_percent'", TextView.class);
    // The three lists are assigned here, which is why initAdapter can set their layout managers
    // right after bind returns.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    target.lr3 = Utils.findRequiredViewAsType(source, R.id.lr3, "field 'lr3'", LRecyclerView.class);
    target.icon_top_team = Utils.findRequiredViewAsType(source, R.id.icon_top_team, "field 'icon_top_team'", ImageView.class);
    target.icon_bottom_team = Utils.findRequiredViewAsType(source, R.id.icon_bottom_team, "field 'icon_bottom_team'", ImageView.class);
    target.text_top_team = Utils.findRequiredViewAsType(source, R.id.text_top_team, "field 'text_top_team'", TextView.class);
    target.text_bottom_team = Utils.findRequiredViewAsType(source, R.id.text_bottom_team, "field 'text_bottom_team'", TextView.class);
    target.layout_dt_match = Utils.findRequiredViewAsType(source, R.id.layout_dt_match, "field 'layout_dt_match'", LinearLayout.class);
    target.layout_dt_match_info = Utils.findRequiredViewAsType(source, R.id.layout_dt_match_info, "field 'layout_dt_match_info'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    target.layout_top_team = Utils.findRequiredViewAsType(source, R.id.layout_top_team, "field 'layout_top_team'", LinearLayout.class);
    target.layout_bottom_team = Utils.findRequiredViewAsType(source, R.id.layout_bottom_team, "field 'layout_bottom_team'", LinearLayout.class);
  }

  /**
   * Allowed once per binding: the first call clears everything, and a second call finds target
   * null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaAnalysisDataFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind sees the binding as already released.
    this.target = null;

    // Nulls the same 25 fields the constructor set, so the fragment keeps no references to the old
    // views after unbinding.
    target.text_left_team = null;
    target.text_right_team = null;
    target.text_status = null;
    target.progress_bar3 = null;
    target.text_left = null;
    target.text_right = null;
    target.text_team = null;
    target.text_win = null;
    target.text_lose = null;
    target.text_percent = null;
    target.lr1 = null;
    target.lr2 = null;
    target.lr3 = null;
    target.icon_top_team = null;
    target.icon_bottom_team = null;
    target.text_top_team = null;
    target.text_bottom_team = null;
    target.layout_dt_match = null;
    target.layout_dt_match_info = null;
    target.line = null;
    target.layout_title = null;
    target.layout_no_info = null;
    target.layout_info = null;
    target.layout_top_team = null;
    target.layout_bottom_team = null;
  }
}
