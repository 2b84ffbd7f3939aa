/*
 * Wires the fragment's bound views and its layout_select click, which ButterKnife.bind in the
 * fragment requires. The constructor looks up each required view and throws an exception naming
 * the field if that view is missing or of the wrong type. It forwards clicks on layout_select to
 * onClick, and unbind clears the same fields and the click listener.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;
import com.youth.banner.Banner;

public class BallBarAllFragement_ViewBinding implements Unbinder {
  private BallBarAllFragement target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f080305;

  public BallBarAllFragement_ViewBinding(final BallBarAllFragement target, View source) {
    this.target = target;

    View view;
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layout_select' and method 'onClick'");
    target.layout_select = Utils.castView(view, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    view7f080305 = view;
    // Debounced, so rapid repeat clicks are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BallBarAllFragement target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.smartRefreshLayout = null;
    target.layout_info = null;
    target.layout_no_info = null;
    target.banner = null;
    target.layout_select = null;

    view7f080305.setOnClickListener(null);
    view7f080305 = null;
  }
}
