/*
 * Connects ComPanyActivity's view fields to views found by id: a close layout, a title, five
 * numbered text views and two LRecyclerViews. The one-argument constructor uses the activity's
 * window decor view as the search root. Each findRequiredViewAsType call fails if its view is
 * missing or has another type, and names the field in its message. unbind nulls every one of these
 * fields and drops the target. It may run only once; after that the target is null and a second
 * call throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class ComPanyActivity_ViewBinding implements Unbinder {
  private ComPanyActivity target;

  @UiThread
  public ComPanyActivity_ViewBinding(ComPanyActivity target) {
    // The decor view is the window's root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComPanyActivity_ViewBinding(ComPanyActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its id; a view with the right id but the wrong
    // class fails here.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComPanyActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise find all fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this object's references to the views, and any use of them after
    // unbind meets null.
    target.layout_close = null;
    target.text_title = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.lr1 = null;
    target.lr2 = null;
  }
}
