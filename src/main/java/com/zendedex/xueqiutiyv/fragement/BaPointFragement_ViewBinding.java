/*
 * Binds eight views from an inflated layout to a BaPointFragement's fields and later clears them.
 * The constructor looks each view up by resource id inside the source view, casting it to the
 * field's widget type. Butter Knife fails if any view is missing or has another type. unbind
 * releases them.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaPointFragement_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It is set to null on unbind, which marks the
   * binding as spent.
   */
  private BaPointFragement target;

  /**
   * source must be the view tree containing every listed id, usually the fragment's inflated root.
   */
  public BaPointFragement_ViewBinding(BaPointFragement target, View source) {
    this.target = target;

    target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", LinearLayout.class);
    target.layout_let_score = Utils.findRequiredViewAsType(source, R.id.layout_let_score, "field 'layout_let_score'", LinearLayout.class);
    target.layout_oz = Utils.findRequiredViewAsType(source, R.id.layout_oz, "field 'layout_oz'", LinearLayout.class);
    target.layout_total_score = Utils.findRequiredViewAsType(source, R.id.layout_total_score, "field 'layout_total_score'", LinearLayout.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_oz = Utils.findRequiredViewAsType(source, R.id.text_oz, "field 'text_oz'", TextView.class);
    target.text_total_score = Utils.findRequiredViewAsType(source, R.id.text_total_score, "field 'text_total_score'", TextView.class);
    target.layout_fragement = Utils.findRequiredViewAsType(source, R.id.layout_fragement, "field 'layout_fragement'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaPointFragement target = this.target;
    // A second unbind throws rather than silently doing nothing, so a doubled teardown shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer keeps the fragment reachable.
    this.target = null;

    target.layout_bg = null;
    target.layout_let_score = null;
    target.layout_oz = null;
    target.layout_total_score = null;
    target.text_score = null;
    target.text_oz = null;
    target.text_total_score = null;
    target.layout_fragement = null;
  }
}
