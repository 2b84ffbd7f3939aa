/*
 * Binds the six view fields of BaseFtRankFragement to views in its inflated layout and clears them
 * again on unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaseFtRankFragement_ViewBinding implements Unbinder {
  private BaseFtRankFragement target;

  /**
   * Each lookup requires the id to exist with the stated type. The quoted field name appears in
   * the error raised when it does not.
   */
  public BaseFtRankFragement_ViewBinding(BaseFtRankFragement target, View source) {
    this.target = target;

    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_match_result = Utils.findRequiredViewAsType(source, R.id.text_match_result, "field 'text_match_result'", TextView.class);
    target.text_adc_rank = Utils.findRequiredViewAsType(source, R.id.text_adc_rank, "field 'text_adc_rank'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseFtRankFragement target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.layout_frame = null;
    target.layout_select = null;
    target.text_match = null;
    target.text_score = null;
    target.text_match_result = null;
    target.text_adc_rank = null;
  }
}
