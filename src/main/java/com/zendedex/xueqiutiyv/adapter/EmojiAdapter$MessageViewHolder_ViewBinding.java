/*
 * Wires the three views of an emoji row into an EmojiAdapter.MessageViewHolder by looking each one
 * up by id in the row view, and sets them back to null in unbind(). The constructor must run
 * before unbind(), and unbind() can succeed only once per binding, since the first call clears
 * target.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class EmojiAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private EmojiAdapter.MessageViewHolder target;

  public EmojiAdapter$MessageViewHolder_ViewBinding(EmojiAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.emojiIv = Utils.findRequiredViewAsType(source, R.id.emoji_iv, "field 'emojiIv'", ImageView.class);
    target.ejojiName = Utils.findRequiredViewAsType(source, R.id.emoji_name, "field 'ejojiName'", TextView.class);
    target.root_lr = Utils.findRequiredViewAsType(source, R.id.root_lr, "field 'root_lr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmojiAdapter.MessageViewHolder target = this.target;
    // A second unbind() call ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emojiIv = null;
    target.ejojiName = null;
    target.root_lr = null;
  }
}
