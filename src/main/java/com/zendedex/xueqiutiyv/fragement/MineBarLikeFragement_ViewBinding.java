/*
 * Binds the views of a MineBarLikeFragement layout into that fragment's fields and wires its one
 * clickable view, layout_like, to the fragment's onClick. The constructor does every lookup at
 * once against the root view passed in. unbind then clears every field and detaches the listener,
 * and may run only once per binding.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class MineBarLikeFragement_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private MineBarLikeFragement target;

  /**
   * Kept apart from the fragment's field so that unbind can still reach the view to remove its
   * listener after the fragment's fields are nulled.
   */
  private View viewLayoutLike;

  /**
   * Each ButterKnife required lookup throws if the id is missing from source or the view has the
   * wrong class, so the layout must contain all sixteen ids; the quoted description only feeds the
   * error message.
   */
  public MineBarLikeFragement_ViewBinding(final MineBarLikeFragement target, View source) {
    this.target = target;

    View view;
    target.icon_bar_user = Utils.findRequiredViewAsType(source, R.id.icon_bar_user, "field 'icon_bar_user'", ImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_gzrs = Utils.findRequiredViewAsType(source, R.id.text_gzrs, "field 'text_gzrs'", TextView.class);
    target.text_like = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'text_like'", TextView.class);
    target.text_bar_id = Utils.findRequiredViewAsType(source, R.id.text_bar_id, "field 'text_bar_id'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_like, "field 'layout_like' and method 'onClick'");
    target.layout_like = Utils.castView(view, R.id.layout_like, "field 'layout_like'", LinearLayout.class);
    viewLayoutLike = view;
    // DebouncingOnClickListener filters rapid repeat taps before it forwards the clicked view to
    // the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The RecyclerView with id recyclerview goes into the field named lr1, so the field name and
    // the id differ here.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'lr1'", RecyclerView.class);
    target.layout_scheme = Utils.findRequiredViewAsType(source, R.id.layout_scheme, "field 'layout_scheme'", LinearLayout.class);
    // layout_no_info, and later layout_bar_user, are taken as plain View with no cast, so any view
    // class under these ids is accepted.
    target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
    target.rg_jilu = Utils.findRequiredViewAsType(source, R.id.rg_jilu, "field 'rg_jilu'", RadioGroup.class);
    target.rd_tdjl = Utils.findRequiredViewAsType(source, R.id.rd_tdjl, "field 'rd_tdjl'", RadioButton.class);
    target.rd_wljl = Utils.findRequiredViewAsType(source, R.id.rd_wljl, "field 'rd_wljl'", RadioButton.class);
    target.layout_bar_user = Utils.findRequiredView(source, R.id.layout_bar_user, "field 'layout_bar_user'");
    target.recommendCount = Utils.findRequiredViewAsType(source, R.id.recommendCount, "field 'recommendCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBarLikeFragement target = this.target;
    // The first call nulls target, so a second call finds it null and throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_bar_user = null;
    target.text_user_name = null;
    target.text_gzrs = null;
    target.text_like = null;
    target.text_bar_id = null;
    target.text_des = null;
    target.layout_like = null;
    target.refreshLayout = null;
    target.lr1 = null;
    target.layout_scheme = null;
    target.layout_no_info = null;
    target.rg_jilu = null;
    target.rd_tdjl = null;
    target.rd_wljl = null;
    target.layout_bar_user = null;
    target.recommendCount = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    viewLayoutLike.setOnClickListener(null);
    viewLayoutLike = null;
  }
}
