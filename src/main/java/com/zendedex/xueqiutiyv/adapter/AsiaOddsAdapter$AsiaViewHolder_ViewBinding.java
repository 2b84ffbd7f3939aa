/*
 * Connects the eight score, odds, arrow and change-time views of an AsiaOddsAdapter row to its
 * holder's fields, and clears them again. The constructor looks up each view by id in the inflated
 * row and assigns it with the expected widget type. unbind drops the holder reference first and
 * then nulls every field, so a second unbind throws instead of clearing twice.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class AsiaOddsAdapter$AsiaViewHolder_ViewBinding implements Unbinder {
  private AsiaOddsAdapter.AsiaViewHolder target;

  public AsiaOddsAdapter$AsiaViewHolder_ViewBinding(AsiaOddsAdapter.AsiaViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is another
    // class; the quoted field name labels that error.
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_left_odd = Utils.findRequiredViewAsType(source, R.id.text_left_odd, "field 'text_left_odd'", TextView.class);
    target.icon_left_odd = Utils.findRequiredViewAsType(source, R.id.icon_left_odd, "field 'icon_left_odd'", ImageView.class);
    target.text_center_odd = Utils.findRequiredViewAsType(source, R.id.text_center_odd, "field 'text_center_odd'", TextView.class);
    target.icon_center_odd = Utils.findRequiredViewAsType(source, R.id.icon_center_odd, "field 'icon_center_odd'", ImageView.class);
    target.text_right_odd = Utils.findRequiredViewAsType(source, R.id.text_right_odd, "field 'text_right_odd'", TextView.class);
    target.icon_right_odd = Utils.findRequiredViewAsType(source, R.id.icon_right_odd, "field 'icon_right_odd'", ImageView.class);
    target.text_change = Utils.findRequiredViewAsType(source, R.id.text_change, "field 'text_change'", TextView.class);
  }

  @Override
  public void unbind() {
    AsiaOddsAdapter.AsiaViewHolder target = this.target;
    // A null target means unbind already ran; the exception keeps the clear from happening twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_score = null;
    target.text_left_odd = null;
    target.icon_left_odd = null;
    target.text_center_odd = null;
    target.icon_center_odd = null;
    target.text_right_odd = null;
    target.icon_right_odd = null;
    target.text_change = null;
  }
}
