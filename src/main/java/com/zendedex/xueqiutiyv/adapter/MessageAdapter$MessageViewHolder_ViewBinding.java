/*
 * Assigns a message holder's time and text views by looking up their ids under the row's root
 * view. unbind nulls both fields; a second call throws because target is already null.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
    private MessageAdapter.MessageViewHolder target;

    @UiThread
    public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target, View source) {
        this.target = target;

        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        target.text_info = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'text_info'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageAdapter.MessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_time = null;
        target.text_info = null;
    }
}
