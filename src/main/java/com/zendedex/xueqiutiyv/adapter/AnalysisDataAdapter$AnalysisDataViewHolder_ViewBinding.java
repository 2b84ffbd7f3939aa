/*
 * Connects each text field of an AnalysisDataViewHolder to its view in a match row, and clears
 * them again. The constructor casts each found view to TextView. unbind nulls its reference to the
 * holder first, so only the first call succeeds and later calls throw.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class AnalysisDataAdapter$AnalysisDataViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a null value here marks the binding
   * as cleared.
   */
  private AnalysisDataAdapter.AnalysisDataViewHolder target;

  public AnalysisDataAdapter$AnalysisDataViewHolder_ViewBinding(AnalysisDataAdapter.AnalysisDataViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's Utils throws, quoting the field description, when an id is missing from source
    // or is not a TextView.
    target.text_year = Utils.findRequiredViewAsType(source, R.id.text_year, "field 'text_year'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_left_score = Utils.findRequiredViewAsType(source, R.id.text_left_score, "field 'text_left_score'", TextView.class);
    target.text_right_score = Utils.findRequiredViewAsType(source, R.id.text_right_score, "field 'text_right_score'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisDataAdapter.AnalysisDataViewHolder target = this.target;
    // Repeating unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the holder holds no references to the row's TextViews.
    target.text_year = null;
    target.text_date = null;
    target.text_match = null;
    target.text_left_team = null;
    target.text_left_score = null;
    target.text_right_score = null;
    target.text_right_team = null;
  }
}
