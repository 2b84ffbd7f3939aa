/*
 * Fills CustomInviteNoticePopup's title, content and confirm-button fields from views under
 * source, and sends clicks on close to its onClick through a debouncing listener. unbind nulls the
 * three fields, removes the close listener, and throws if the bindings were already cleared.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class CustomInviteNoticePopup_ViewBinding implements Unbinder {
  private CustomInviteNoticePopup target;

  private View closeView;

  public CustomInviteNoticePopup_ViewBinding(CustomInviteNoticePopup target) {
    this(target, target);
  }

  public CustomInviteNoticePopup_ViewBinding(final CustomInviteNoticePopup target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // confirm_button is looked up with the popup library's id, matching the id on the popup's
    // field. The other views use the app's ids.
    target.confirm_button = Utils.findRequiredViewAsType(source, com.lxj.xpopup.R.id.confirm_button, "field 'confirm_button'", Button.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is set to null.
    CustomInviteNoticePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.confirm_button = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
