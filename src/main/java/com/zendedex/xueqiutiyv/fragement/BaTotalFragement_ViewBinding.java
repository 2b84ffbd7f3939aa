/*
 * Binds a fragment's views from an inflated layout into the fragment's fields, and later clears
 * them. The constructor takes the target fragment and the root view, looks up each child by
 * resource id with ButterKnife's Utils helper, and writes the typed result straight into a field
 * of the target. The binding keeps the target as shared state until unbind runs; unbind then nulls
 * that reference and every view field on the fragment. The order of calls is construct once, then
 * unbind at most once. A second unbind fails.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can drop the fragment's view
 * references with one unbind call without knowing the field list.
 */
public class BaTotalFragement_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind sets it to null and uses that null
   * both as the "already cleared" marker and to release the fragment.
   */
  private BaTotalFragement target;

  /**
   * Fills the fragment's fields from source, which must be the inflated root holding every id
   * below. Each lookup is required: if an id is missing or the view is not the named class,
   * findRequiredViewAsType throws IllegalStateException. The quoted "field '...'" text is only
   * used in that error message. Binding stops at the first failure and leaves the earlier fields
   * set.
   */
  public BaTotalFragement_ViewBinding(BaTotalFragement target, View source) {
    this.target = target;

    // Fields are written directly, so each must be non-private in BaTotalFragement and declared
    // with a type the class argument can be assigned to.
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_left_score1 = Utils.findRequiredViewAsType(source, R.id.text_left_score1, "field 'text_left_score1'", TextView.class);
    target.text_right_score1 = Utils.findRequiredViewAsType(source, R.id.text_right_score1, "field 'text_right_score1'", TextView.class);
    // progressBar1 to progressBar5 bind ids progress_bar1 to progress_bar5. A separate group,
    // progressbar1 to progressbar6, binds progress1 to progress6 further down. The two groups
    // differ only in the case of one letter, so check the id before changing either.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progress_bar1, "field 'progressBar1'", ProgressBar.class);
    target.text_left_score2 = Utils.findRequiredViewAsType(source, R.id.text_left_score2, "field 'text_left_score2'", TextView.class);
    target.text_right_score2 = Utils.findRequiredViewAsType(source, R.id.text_right_score2, "field 'text_right_score2'", TextView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progress_bar2, "field 'progressBar2'", ProgressBar.class);
    target.text_left_score3 = Utils.findRequiredViewAsType(source, R.id.text_left_score3, "field 'text_left_score3'", TextView.class);
    target.text_right_score3 = Utils.findRequiredViewAsType(source, R.id.text_right_score3, "field 'text_right_score3'", TextView.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progress_bar3, "field 'progressBar3'", ProgressBar.class);
    target.text_left_score4 = Utils.findRequiredViewAsType(source, R.id.text_left_score4, "field 'text_left_score4'", TextView.class);
    target.text_right_score4 = Utils.findRequiredViewAsType(source, R.id.text_right_score4, "field 'text_right_score4'", TextView.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progress_bar4, "field 'progressBar4'", ProgressBar.class);
    target.text_left_score5 = Utils.findRequiredViewAsType(source, R.id.text_left_score5, "field 'text_left_score5'", TextView.class);
    target.text_right_score5 = Utils.findRequiredViewAsType(source, R.id.text_right_score5, "field 'text_right_score5'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progress_bar5, "field 'progressBar5'", ProgressBar.class);
    target.icon_top_team = Utils.findRequiredViewAsType(source, R.id.icon_top_team, "field 'icon_top_team'", ImageView.class);
    target.text_top_team = Utils.findRequiredViewAsType(source, R.id.text_top_team, "field 'text_top_team'", TextView.class);
    target.icon_bottom_team = Utils.findRequiredViewAsType(source, R.id.icon_bottom_team, "field 'icon_bottom_team'", ImageView.class);
    target.text_bottom_team = Utils.findRequiredViewAsType(source, R.id.text_bottom_team, "field 'text_bottom_team'", TextView.class);
    // These two fields take LRecyclerView from the jdsjlzx library, not a platform RecyclerView. A
    // layout that uses a different list class at these ids makes the lookup throw.
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    target.lr3 = Utils.findRequiredViewAsType(source, R.id.lr3, "field 'lr3'", LRecyclerView.class);
    target.icon_left_user = Utils.findRequiredViewAsType(source, R.id.icon_left_user, "field 'icon_left_user'", ImageView.class);
    target.text_left_score = Utils.findRequiredViewAsType(source, R.id.text_left_score, "field 'text_left_score'", TextView.class);
    target.text_right_score = Utils.findRequiredViewAsType(source, R.id.text_right_score, "field 'text_right_score'", TextView.class);
    target.icon_right_user = Utils.findRequiredViewAsType(source, R.id.icon_right_user, "field 'icon_right_user'", ImageView.class);
    target.text_left_team1 = Utils.findRequiredViewAsType(source, R.id.text_left_team1, "field 'text_left_team1'", TextView.class);
    target.text_right_team1 = Utils.findRequiredViewAsType(source, R.id.text_right_team1, "field 'text_right_team1'", TextView.class);
    target.icon_left_user2 = Utils.findRequiredViewAsType(source, R.id.icon_left_user2, "field 'icon_left_user2'", ImageView.class);
    target.text_best_left_score2 = Utils.findRequiredViewAsType(source, R.id.text_best_left_score2, "field 'text_best_left_score2'", TextView.class);
    target.text_best_right_score2 = Utils.findRequiredViewAsType(source, R.id.text_best_right_score2, "field 'text_best_right_score2'", TextView.class);
    target.icon_right_user2 = Utils.findRequiredViewAsType(source, R.id.icon_right_user2, "field 'icon_right_user2'", ImageView.class);
    target.text_left_team2 = Utils.findRequiredViewAsType(source, R.id.text_left_team2, "field 'text_left_team2'", TextView.class);
    target.text_right_team2 = Utils.findRequiredViewAsType(source, R.id.text_right_team2, "field 'text_right_team2'", TextView.class);
    target.icon_left_user3 = Utils.findRequiredViewAsType(source, R.id.icon_left_user3, "field 'icon_left_user3'", ImageView.class);
    target.text_best_left_score3 = Utils.findRequiredViewAsType(source, R.id.text_best_left_score3, "field 'text_best_left_score3'", TextView.class);
    target.text_best_right_score3 = Utils.findRequiredViewAsType(source, R.id.text_best_right_score3, "field 'text_best_right_score3'", TextView.class);
    target.icon_right_user3 = Utils.findRequiredViewAsType(source, R.id.icon_right_user3, "field 'icon_right_user3'", ImageView.class);
    target.text_left_team3 = Utils.findRequiredViewAsType(source, R.id.text_left_team3, "field 'text_left_team3'", TextView.class);
    target.text_right_team3 = Utils.findRequiredViewAsType(source, R.id.text_right_team3, "field 'text_right_team3'", TextView.class);
    // These progress fields are LinearLayout containers, not ProgressBar, despite their names. The
    // class argument must stay LinearLayout to match them.
    target.progress_left = Utils.findRequiredViewAsType(source, R.id.progress_left, "field 'progress_left'", LinearLayout.class);
    target.progress_right = Utils.findRequiredViewAsType(source, R.id.progress_right, "field 'progress_right'", LinearLayout.class);
    target.progress_left2 = Utils.findRequiredViewAsType(source, R.id.progress_left2, "field 'progress_left2'", LinearLayout.class);
    target.progress_right2 = Utils.findRequiredViewAsType(source, R.id.progress_right2, "field 'progress_right2'", LinearLayout.class);
    target.progress_left3 = Utils.findRequiredViewAsType(source, R.id.progress_left3, "field 'progress_left3'", LinearLayout.class);
    target.progress_right3 = Utils.findRequiredViewAsType(source, R.id.progress_right3, "field 'progress_right3'", LinearLayout.class);
    // layout_no_info and layout_info are bound together. Both must exist in the same layout even
    // though the fragment may show only one of them at a time.
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    // The field name and id differ here: progressbar1 reads R.id.progress1. Renaming either side
    // means editing the id argument and the quoted label separately.
    target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progressbar1'", ProgressBar.class);
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progressbar2'", ProgressBar.class);
    target.progressbar3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progressbar3'", ProgressBar.class);
    target.progressbar4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progressbar4'", ProgressBar.class);
    target.progressbar5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progressbar5'", ProgressBar.class);
    // The last lookup. Any field added to the fragment needs a line here and a matching null
    // assignment in unbind.
    target.progressbar6 = Utils.findRequiredViewAsType(source, R.id.progress6, "field 'progressbar6'", ProgressBar.class);
  }

  /**
   * Releases the fragment's view references so the binding no longer keeps the old view tree
   * reachable through the fragment. It runs at most once per binding.
   */
  @Override
  public void unbind() {
    // The field is copied into a local first so that the guard and the clearing below work on one
    // value, even though this.target is set to null before the fields are touched.
    BaTotalFragement target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Callers must therefore call unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields. If a later line threw, this
    // object would still count as cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order. After this the
    // fragment's view fields are null, so any later access to them throws NullPointerException
    // until a new binding is created.
    target.icon_left_team = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.icon_right_team = null;
    target.text_left_score1 = null;
    target.text_right_score1 = null;
    target.progressBar1 = null;
    target.text_left_score2 = null;
    target.text_right_score2 = null;
    target.progressBar2 = null;
    target.text_left_score3 = null;
    target.text_right_score3 = null;
    target.progressBar3 = null;
    target.text_left_score4 = null;
    target.text_right_score4 = null;
    target.progressBar4 = null;
    target.text_left_score5 = null;
    target.text_right_score5 = null;
    target.progressBar5 = null;
    target.icon_top_team = null;
    target.text_top_team = null;
    target.icon_bottom_team = null;
    target.text_bottom_team = null;
    target.lr2 = null;
    target.lr3 = null;
    target.icon_left_user = null;
    target.text_left_score = null;
    target.text_right_score = null;
    target.icon_right_user = null;
    target.text_left_team1 = null;
    target.text_right_team1 = null;
    target.icon_left_user2 = null;
    target.text_best_left_score2 = null;
    target.text_best_right_score2 = null;
    target.icon_right_user2 = null;
    target.text_left_team2 = null;
    target.text_right_team2 = null;
    target.icon_left_user3 = null;
    target.text_best_left_score3 = null;
    target.text_best_right_score3 = null;
    target.icon_right_user3 = null;
    target.text_left_team3 = null;
    target.text_right_team3 = null;
    target.progress_left = null;
    target.progress_right = null;
    target.progress_left2 = null;
    target.progress_right2 = null;
    target.progress_left3 = null;
    target.progress_right3 = null;
    target.layout_no_info = null;
    target.layout_info = null;
    target.progressbar1 = null;
    target.progressbar2 = null;
    target.progressbar3 = null;
    target.progressbar4 = null;
    target.progressbar5 = null;
    target.progressbar6 = null;
  }
}
