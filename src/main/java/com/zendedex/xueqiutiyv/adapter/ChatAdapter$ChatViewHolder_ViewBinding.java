/*
 * Looks up every view that a ChatAdapter.ChatViewHolder needs in an inflated row, stores each one
 * in the matching holder field, and clears those fields again on unbind. The constructor does all
 * the lookups at once, so the holder is fully populated as soon as binding returns. The target
 * reference also records state: it is non-null while bound and null after unbind, which lets
 * unbind detect a second call.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.GradientColorTextView;
import com.evlemex.tthc.R;

public class ChatAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ChatAdapter.ChatViewHolder target;

  /**
   * Each lookup uses the required variant, so a row layout missing any of these ids makes
   * construction throw, with the field named in the message. The typed variant also casts the
   * found view to the given class.
   */
  public ChatAdapter$ChatViewHolder_ViewBinding(ChatAdapter.ChatViewHolder target, View source) {
    this.target = target;

    target.text_top = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'text_top'", TextView.class);
    target.layout_bar_bg = Utils.findRequiredViewAsType(source, R.id.layout_bar_bg, "field 'layout_bar_bg'", RelativeLayout.class);
    target.icon_fa = Utils.findRequiredViewAsType(source, R.id.icon_fa, "field 'icon_fa'", ImageView.class);
    target.layout_fa = Utils.findRequiredViewAsType(source, R.id.layout_fa, "field 'layout_fa'", LinearLayout.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
    target.text_unlogin = Utils.findRequiredViewAsType(source, R.id.text_unlogin, "field 'text_unlogin'", TextView.class);
    target.text_unlogin_tip = Utils.findRequiredViewAsType(source, R.id.text_unlogin_tip, "field 'text_unlogin_tip'", TextView.class);
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayout.class);
    target.layout_msg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layout_msg'", LinearLayout.class);
    // Fields declared as plain View use the untyped lookup, so any view class with this id is
    // accepted.
    target.v_order_detail = Utils.findRequiredView(source, R.id.v_order_detail, "field 'v_order_detail'");
    target.layout_chat_time = Utils.findRequiredView(source, R.id.layout_chat_time, "field 'layout_chat_time'");
    target.text_chat_time = Utils.findRequiredViewAsType(source, R.id.text_chat_time, "field 'text_chat_time'", TextView.class);
    target.layout_user_info = Utils.findRequiredView(source, R.id.layout_user_info, "field 'layout_user_info'");
    target.iv_zhubo = Utils.findRequiredViewAsType(source, R.id.iv_zhubo, "field 'iv_zhubo'", ImageView.class);
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_chat_content = Utils.findRequiredViewAsType(source, R.id.text_chat_content, "field 'text_chat_content'", TextView.class);
    // Here the field name and the view id differ: the id is nickName, while the message names
    // tvNickName.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'tvNickName'", TextView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    target.layout_chat_info = Utils.findRequiredView(source, R.id.layout_chat_info, "field 'layout_chat_info'");
    target.layout_gift = Utils.findRequiredView(source, R.id.layout_gift, "field 'layout_gift'");
    target.text_gift_name = Utils.findRequiredViewAsType(source, R.id.text_gift_name, "field 'text_gift_name'", TextView.class);
    target.iv_gift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    target.text_combo = Utils.findRequiredViewAsType(source, R.id.text_combo, "field 'text_combo'", GradientColorTextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.ChatViewHolder target = this.target;
    // A second call, or a call after the holder was already cleared, fails immediately instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Dropping each view reference means the holder no longer keeps its views reachable. The
    // holder must not be used for display after this.
    target.text_top = null;
    target.layout_bar_bg = null;
    target.icon_fa = null;
    target.layout_fa = null;
    target.text_title = null;
    target.text_match = null;
    target.text_team = null;
    target.text_unlogin = null;
    target.text_unlogin_tip = null;
    target.layout_chat = null;
    target.layout_msg = null;
    target.v_order_detail = null;
    target.layout_chat_time = null;
    target.text_chat_time = null;
    target.layout_user_info = null;
    target.iv_zhubo = null;
    target.icon_user_tx = null;
    target.text_chat_content = null;
    target.tvNickName = null;
    target.iv_emoji = null;
    target.layout_chat_info = null;
    target.layout_gift = null;
    target.text_gift_name = null;
    target.iv_gift = null;
    target.text_combo = null;
  }
}
