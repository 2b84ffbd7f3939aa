/*
 * Connects each view field of an AdcRankViewHolder to the matching view inside one inflated rank
 * row, and later clears those fields. The constructor looks up every id under source and casts it
 * to the field's type. unbind then drops the link to the holder before nulling the fields, so it
 * works only once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class AdcRankAdapter$AdcRankViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private AdcRankAdapter.AdcRankViewHolder target;

  public AdcRankAdapter$AdcRankViewHolder_ViewBinding(AdcRankAdapter.AdcRankViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws, naming the quoted field, if the id is
    // not found under source or the view is not the requested type.
    target.text_rank = Utils.findRequiredViewAsType(source, R.id.text_rank, "field 'text_rank'", TextView.class);
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdcRankAdapter.AdcRankViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable after
    // unbinding.
    target.text_rank = null;
    target.icon_user = null;
    target.text_name = null;
    target.text_team = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.layout_bg = null;
  }
}
