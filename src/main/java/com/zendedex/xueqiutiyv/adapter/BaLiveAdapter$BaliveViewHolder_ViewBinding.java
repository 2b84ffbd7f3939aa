/*
 * Connects a BaliveViewHolder to its inflated row by finding four text views by id and storing
 * them in the holder's fields. unbind sets those fields to null and drops the holder, and a second
 * unbind throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaLiveAdapter$BaliveViewHolder_ViewBinding implements Unbinder {
  private BaLiveAdapter.BaliveViewHolder target;

  public BaLiveAdapter$BaliveViewHolder_ViewBinding(BaLiveAdapter.BaliveViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with a message naming the
    // field.
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_live_message = Utils.findRequiredViewAsType(source, R.id.text_live_message, "field 'text_live_message'", TextView.class);
    target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
  }

  @Override
  public void unbind() {
    BaLiveAdapter.BaliveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_status = null;
    target.text_date = null;
    target.text_live_message = null;
    target.text_team = null;
  }
}
