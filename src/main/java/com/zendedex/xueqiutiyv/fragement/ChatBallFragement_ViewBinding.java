/*
 * Binds ChatBallFragement's four views. The constructor finds each view by id in the inflated
 * source and assigns it to the fragment's package-private field; it fails if a view is missing or
 * of the wrong type. unbind nulls those fields and the stored target.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class ChatBallFragement_ViewBinding implements Unbinder {
  private ChatBallFragement target;

  public ChatBallFragement_ViewBinding(ChatBallFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'lr1'", LRecyclerView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    target.text_send = Utils.findRequiredViewAsType(source, R.id.text_send, "field 'text_send'", TextView.class);
    target.bg_layout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bg_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatBallFragement target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.edit_msg = null;
    target.text_send = null;
    target.bg_layout = null;
  }
}
