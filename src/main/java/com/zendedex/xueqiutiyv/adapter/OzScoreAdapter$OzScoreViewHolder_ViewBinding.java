/*
 * Finds the ten views of an odds row in the item view and stores them on
 * OzScoreAdapter.OzScoreViewHolder: the company name, a notice, the opening and current odds for
 * two sides with their trend icons, and two containers. The constructor does this lookup once per
 * holder. unbind sets every field and the saved target back to null, and a repeated unbind throws
 * IllegalStateException.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class OzScoreAdapter$OzScoreViewHolder_ViewBinding implements Unbinder {
  private OzScoreAdapter.OzScoreViewHolder target;

  public OzScoreAdapter$OzScoreViewHolder_ViewBinding(OzScoreAdapter.OzScoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found is of another class; the
    // quoted field name appears in that message.
    target.text_bet_company = Utils.findRequiredViewAsType(source, R.id.text_bet_company, "field 'text_bet_company'", TextView.class);
    target.text_notice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'text_notice'", TextView.class);
    target.text_start_left_odds = Utils.findRequiredViewAsType(source, R.id.text_start_left_odds, "field 'text_start_left_odds'", TextView.class);
    target.text_start_right_odds = Utils.findRequiredViewAsType(source, R.id.text_start_right_odds, "field 'text_start_right_odds'", TextView.class);
    target.text_left_change_odds = Utils.findRequiredViewAsType(source, R.id.text_left_change_odds, "field 'text_left_change_odds'", TextView.class);
    target.icon_left_odds = Utils.findRequiredViewAsType(source, R.id.icon_left_odds, "field 'icon_left_odds'", ImageView.class);
    target.text_right_change_odds = Utils.findRequiredViewAsType(source, R.id.text_right_change_odds, "field 'text_right_change_odds'", TextView.class);
    target.icon_right_odds = Utils.findRequiredViewAsType(source, R.id.icon_right_odds, "field 'icon_right_odds'", ImageView.class);
    // layout_company must be a RelativeLayout and layout_companys a LinearLayout; if the layout
    // gives these ids other view types, this cast fails.
    target.layout_company = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layout_company'", RelativeLayout.class);
    target.layout_companys = Utils.findRequiredViewAsType(source, R.id.layout_companys, "field 'layout_companys'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OzScoreAdapter.OzScoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    // Dropping the view references means the holder no longer holds its views after unbind.
    target.text_bet_company = null;
    target.text_notice = null;
    target.text_start_left_odds = null;
    target.text_start_right_odds = null;
    target.text_left_change_odds = null;
    target.icon_left_odds = null;
    target.text_right_change_odds = null;
    target.icon_right_odds = null;
    target.layout_company = null;
    target.layout_companys = null;
  }
}
