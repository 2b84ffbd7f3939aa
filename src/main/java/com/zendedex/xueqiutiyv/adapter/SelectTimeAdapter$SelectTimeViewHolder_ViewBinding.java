/*
 * Binds a SelectTimeAdapter.SelectTimeViewHolder's row container, description text and check icon
 * to the views with matching ids in the row view. It also nulls all three fields on unbind.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectTimeAdapter$SelectTimeViewHolder_ViewBinding implements Unbinder {
  private SelectTimeAdapter.SelectTimeViewHolder target;

  public SelectTimeAdapter$SelectTimeViewHolder_ViewBinding(SelectTimeAdapter.SelectTimeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is absent or its view has another
    // type. layout_select must be a RelativeLayout and icon_select an ImageView in
    // adapter_select_time.
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", RelativeLayout.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.icon_select = Utils.findRequiredViewAsType(source, R.id.icon_select, "field 'icon_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectTimeAdapter.SelectTimeViewHolder target = this.target;
    // The first unbind sets target to null, so a repeated call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_select = null;
    target.text_des = null;
    target.icon_select = null;
  }
}
