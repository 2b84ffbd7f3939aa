/*
 * Wires the chat fragment's layout to its fields and click handling. The constructor looks up each
 * required view in the inflated source by resource id, stores it in a field of the fragment (cast
 * where a type is given), and attaches a debouncing listener that forwards each click to the
 * fragment's single onClick(View) method. Each clickable view is also kept in a private view7f...
 * field of this binder so that unbind() can later detach its listener. The constructor must run
 * once against a view tree that contains every listed id, and unbind() may run only once
 * afterwards, leaving all the fragment's bound fields null.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zendedex.xueqiutiyv.utils.Editor.RichEditor.RichEditor;
import com.evlemex.tthc.R;

public class ChatFragement_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so a non-null value means the bindings
   * are still live.
   */
  private ChatFragement target;

  /**
   * Each view7f... field holds one view that received a click listener, kept only so unbind() can
   * reset that listener; views bound without a click handler get no such field.
   */
  private View view7f0803ca;

  private View view7f08039c;

  private View view7f0804b4;

  private View view7f0804b5;

  private View view7f0800f0;

  private View view7f08024d;

  private View view7f0805fe;

  private View view7f0801e7;

  private View view7f0801d6;

  private View view7f0801d7;

  private View view7f08011e;

  private View view7f080324;

  private View view7f0802d3;

  private View view7f0800d2;

  private View view7f0800d1;

  private View view7f08032c;

  private View view7f0805bf;

  private View view7f080595;

  private View view7f080601;

  /**
   * Utils.findRequiredView throws an IllegalStateException naming the quoted field or method when
   * the id is absent from source, and castView throws when the view is not of the requested class.
   * A layout change that removes or retypes any of these ids therefore fails here at bind time
   * rather than at first use.
   */
  public ChatFragement_ViewBinding(final ChatFragement target, View source) {
    this.target = target;

    View view;
    // The same view serves as the newMessageIv field and as a click source, so it is found once,
    // cast for the field, and stored uncast for unbind().
    view = Utils.findRequiredView(source, R.id.new_message_iv, "field 'newMessageIv' and method 'onClick'");
    target.newMessageIv = Utils.castView(view, R.id.new_message_iv, "field 'newMessageIv'", ImageView.class);
    view7f0803ca = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views share this one handler, so ChatFragement.onClick has to tell them
        // apart by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_at_tv, "field 'messageAtTv' and method 'onClick'");
    target.messageAtTv = Utils.castView(view, R.id.message_at_tv, "field 'messageAtTv'", TextView.class);
    view7f08039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_gif, "field 'sendGif' and method 'onClick'");
    // sendGif is stored as a plain View without castView, so no type check happens for it and the
    // field accepts any View subclass.
    target.sendGif = view;
    view7f0804b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_gift, "field 'sendGift' and method 'onClick'");
    target.sendGift = Utils.castView(view, R.id.send_gift, "field 'sendGift'", ImageView.class);
    view7f0804b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_add, "field 'chat_add' and method 'onClick'");
    target.chat_add = Utils.castView(view, R.id.chat_add, "field 'chat_add'", ImageView.class);
    view7f0800f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in a single findRequiredViewAsType call and
    // are not kept by the binder.
    target.layoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'layoutMsg'", LinearLayout.class);
    target.gifRl = Utils.findRequiredViewAsType(source, R.id.gif_rl, "field 'gifRl'", RelativeLayout.class);
    // Like sendGif, giftRl here and layout_chat_add below are bound as untyped View.
    target.giftRl = Utils.findRequiredView(source, R.id.gift_rl, "field 'giftRl'");
    // Field and id names differ here (bottomRl from bottom_rl2), as they also do for
    // text_like_bar, tvShutUp, flShutUp and llWlcome, so search the layout by the id rather than
    // the field name.
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl2, "field 'bottomRl'", LinearLayout.class);
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.icon_active, "field 'ivActive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layout_chat_add = Utils.findRequiredView(source, R.id.layout_chat_add, "field 'layout_chat_add'");
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.emoji_recycleview = Utils.findRequiredViewAsType(source, R.id.emoji_recycleview, "field 'emoji_recycleview'", RecyclerView.class);
    target.gift_recycleview = Utils.findRequiredViewAsType(source, R.id.gift_recycleview, "field 'gift_recycleview'", RecyclerView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.text_send, "field 'text_send' and method 'onClick'");
    target.text_send = Utils.castView(view, R.id.text_send, "field 'text_send'", TextView.class);
    view7f0805fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_fbfa, "field 'icon_fbfa' and method 'onClick'");
    target.icon_fbfa = Utils.castView(view, R.id.icon_fbfa, "field 'icon_fbfa'", ImageView.class);
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_bar_live, "field 'icon_bar_live' and method 'onClick'");
    target.icon_bar_live = Utils.castView(view, R.id.icon_bar_live, "field 'icon_bar_live'", ImageView.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_bar_see, "field 'icon_bar_see' and method 'onClick'");
    target.icon_bar_see = Utils.castView(view, R.id.icon_bar_see, "field 'icon_bar_see'", ImageView.class);
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tip, "field 'close_tip' and method 'onClick'");
    target.close_tip = Utils.castView(view, R.id.close_tip, "field 'close_tip'", ImageView.class);
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mPreviewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mPreviewView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view' and method 'onClick'");
    target.layout_view = Utils.castView(view, R.id.layout_view, "field 'layout_view'", RelativeLayout.class);
    view7f080324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.icon_user_logo = Utils.findRequiredViewAsType(source, R.id.icon_user_logo, "field 'icon_user_logo'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_like, "field 'layout_like' and method 'onClick'");
    target.layout_like = Utils.castView(view, R.id.layout_like, "field 'layout_like'", LinearLayout.class);
    view7f0802d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.text_like_bar = Utils.findRequiredViewAsType(source, R.id.text_like, "field 'text_like_bar'", TextView.class);
    target.text_like_show = Utils.findRequiredViewAsType(source, R.id.text_like_show, "field 'text_like_show'", TextView.class);
    target.atTipRl = Utils.findRequiredViewAsType(source, R.id.at_tip_rl, "field 'atTipRl'", RelativeLayout.class);
    target.text_xqb = Utils.findRequiredViewAsType(source, R.id.text_xqb, "field 'text_xqb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", TextView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvShutUp = Utils.findRequiredViewAsType(source, R.id.shutUp, "field 'tvShutUp'", TextView.class);
    target.flShutUp = Utils.findRequiredViewAsType(source, R.id.fl_ShutUp, "field 'flShutUp'", FrameLayout.class);
    target.llWlcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'llWlcome'", LinearLayout.class);
    target.welcomeName = Utils.findRequiredViewAsType(source, R.id.welcome_name, "field 'welcomeName'", TextView.class);
    // These last five ids (btn_rechange, layout_xqb, text_member, text_kefu, text_setting) are
    // found only to receive click listeners. No fragment field gets them, so the fragment sees
    // them only as the argument of onClick.
    view = Utils.findRequiredView(source, R.id.btn_rechange, "method 'onClick'");
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_xqb, "method 'onClick'");
    view7f08032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_member, "method 'onClick'");
    view7f0805bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kefu, "method 'onClick'");
    view7f080595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_setting, "method 'onClick'");
    view7f080601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method still
    // reach the fragment's fields.
    ChatFragement target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, so a
    // destroyed layout is not kept alive by a fragment that outlives it. Code that reads these
    // fields after unbind() will get null.
    target.newMessageIv = null;
    target.messageAtTv = null;
    target.sendGif = null;
    target.sendGift = null;
    target.chat_add = null;
    target.layoutMsg = null;
    target.gifRl = null;
    target.giftRl = null;
    target.bottomRl = null;
    target.ivActive = null;
    target.ivClose = null;
    target.layout_chat_add = null;
    target.lr1 = null;
    target.emoji_recycleview = null;
    target.gift_recycleview = null;
    target.edit_msg = null;
    target.text_send = null;
    target.icon_fbfa = null;
    target.icon_bar_live = null;
    target.icon_bar_see = null;
    target.close_tip = null;
    target.mPreviewView = null;
    target.layout_view = null;
    target.icon_user_logo = null;
    target.text_nickname = null;
    target.layout_like = null;
    target.text_like_bar = null;
    target.text_like_show = null;
    target.atTipRl = null;
    target.text_xqb = null;
    target.btn_send = null;
    target.tvShutUp = null;
    target.flShutUp = null;
    target.llWlcome = null;
    target.welcomeName = null;

    // Each listener is removed before its field is cleared because the anonymous listener captures
    // target, and any view that survives would otherwise keep the fragment reachable. This relies
    // on the constructor having set every view7f... field, which it does or else throws.
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
    view7f08039c.setOnClickListener(null);
    view7f08039c = null;
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f0800f0.setOnClickListener(null);
    view7f0800f0 = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f0805fe.setOnClickListener(null);
    view7f0805fe = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
    view7f080324.setOnClickListener(null);
    view7f080324 = null;
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f08032c.setOnClickListener(null);
    view7f08032c = null;
    view7f0805bf.setOnClickListener(null);
    view7f0805bf = null;
    view7f080595.setOnClickListener(null);
    view7f080595 = null;
    view7f080601.setOnClickListener(null);
    view7f080601 = null;
  }
}
