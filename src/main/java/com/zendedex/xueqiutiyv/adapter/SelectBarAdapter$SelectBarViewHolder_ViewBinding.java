/*
 * Connects the four view fields of SelectBarAdapter's row holder to the views with matching ids in
 * the row, and clears them again on unbind. ButterKnife.bind on the holder loads this class by the
 * holder's binary name plus _ViewBinding, so the class name must stay in step with the holder.
 * Each lookup raises an error if the id is absent or the view has another type.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectBarAdapter$SelectBarViewHolder_ViewBinding implements Unbinder {
  private SelectBarAdapter.SelectBarViewHolder target;

  public SelectBarAdapter$SelectBarViewHolder_ViewBinding(
      SelectBarAdapter.SelectBarViewHolder target, View source) {
    this.target = target;

    target.layout_select_adapter = Utils.findRequiredViewAsType(source, R.id.layout_select_adapter, "field 'layout_select_adapter'", LinearLayout.class);
    target.icon_logo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'icon_logo'", ImageView.class);
    target.text_nick_name = Utils.findRequiredViewAsType(source, R.id.text_nick_name, "field 'text_nick_name'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBarAdapter.SelectBarViewHolder target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select_adapter = null;
    target.icon_logo = null;
    target.text_nick_name = null;
    target.text_des = null;
  }
}
