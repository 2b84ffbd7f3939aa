/*
 * Looks up the five views of a like-list row in the inflated item view and stores them on the
 * holder's fields. The constructor does the lookup once per holder, and unbind sets the fields and
 * the saved target back to null, so a second unbind fails.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MyLikeAdapter$MyLikeViewHolder_ViewBinding implements Unbinder {
  private MyLikeAdapter.MyLikeViewHolder target;

  public MyLikeAdapter$MyLikeViewHolder_ViewBinding(MyLikeAdapter.MyLikeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view found is not of the
    // given class; the quoted field name is used in that error message.
    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_lianshen = Utils.findRequiredViewAsType(source, R.id.text_lianshen, "field 'text_lianshen'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.layout_guanzhu = Utils.findRequiredViewAsType(source, R.id.layout_guanzhu, "field 'layout_guanzhu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeAdapter.MyLikeViewHolder target = this.target;
    // target was nulled by the first call, so any repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user = null;
    target.text_nickname = null;
    target.text_lianshen = null;
    target.text_des = null;
    target.layout_guanzhu = null;
  }
}
