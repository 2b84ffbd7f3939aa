/*
 * Binds the five views used by BaTeamUserFragement (the list and the coach header) to its fields,
 * and clears them on unbind. Each lookup is by resource id within the source view, cast to the
 * field's declared widget type.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaTeamUserFragement_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private BaTeamUserFragement target;

  public BaTeamUserFragement_ViewBinding(BaTeamUserFragement target, View source) {
    this.target = target;

    // Butter Knife fails here if lr2 or any later id is absent or has an unexpected type.
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.layout_leader = Utils.findRequiredViewAsType(source, R.id.layout_leader, "field 'layout_leader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaTeamUserFragement target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr2 = null;
    target.icon_team = null;
    target.text_name = null;
    target.text_des = null;
    target.layout_leader = null;
  }
}
