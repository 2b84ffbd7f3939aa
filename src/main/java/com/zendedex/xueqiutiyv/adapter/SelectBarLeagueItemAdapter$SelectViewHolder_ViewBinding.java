/*
 * Connects the league row holder's two view fields, the clickable container and the name text, to
 * the views with matching ids in the row, and clears them on unbind. A missing id or a wrong view
 * type makes the lookup raise an error, and unbinding a second time throws.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectBarLeagueItemAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private SelectBarLeagueItemAdapter.SelectViewHolder target;

  public SelectBarLeagueItemAdapter$SelectViewHolder_ViewBinding(
      SelectBarLeagueItemAdapter.SelectViewHolder target, View source) {
    this.target = target;

    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBarLeagueItemAdapter.SelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select = null;
    target.text_match_name = null;
  }
}
