/*
 * Connects the item container, icon and label of an ApplyBarOptionAdapter.OptionViewHolder to
 * views in an option row, and clears them on unbind. unbind is meant for a single call; a second
 * call throws.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ApplyBarOptionAdapter$OptionViewHolder_ViewBinding implements Unbinder {
  private ApplyBarOptionAdapter.OptionViewHolder target;

  public ApplyBarOptionAdapter$OptionViewHolder_ViewBinding(ApplyBarOptionAdapter.OptionViewHolder target,
      View source) {
    this.target = target;

    // layout_item is declared as a plain View, so it is found without a type cast.
    target.layout_item = Utils.findRequiredView(source, R.id.layout_item, "field 'layout_item'");
    target.img_option = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'img_option'", ImageView.class);
    target.text_option = Utils.findRequiredViewAsType(source, R.id.text_option, "field 'text_option'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyBarOptionAdapter.OptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.layout_item = null;
    target.img_option = null;
    target.text_option = null;
  }
}
