/*
 * Assigns each of FtRankInfoActivity's bound view fields from a root view and later clears them
 * again. The one-argument constructor uses the window's decor view as that root, so it only finds
 * views after setContentView has run. Each lookup fails with an exception naming the field if the
 * id is missing or the view has a different type.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evlemex.tthc.R;

public class FtRankInfoActivity_ViewBinding implements Unbinder {
  private FtRankInfoActivity target;

  public FtRankInfoActivity_ViewBinding(FtRankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FtRankInfoActivity_ViewBinding(FtRankInfoActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this lookup fails.
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
    target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
    target.text_name_en = Utils.findRequiredViewAsType(source, R.id.text_name_en, "field 'text_name_en'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.view_Pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_Pager'", ViewPager.class);
    target.tab_type = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tab_type'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FtRankInfoActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.icon_team = null;
    target.text_team = null;
    target.text_name_en = null;
    target.text_des = null;
    target.view_Pager = null;
    target.tab_type = null;
  }
}
