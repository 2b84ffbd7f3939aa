/*
 * Connects a BallBarSettingActivity to the views of a given tree by looking each one up, casting
 * it into a field of the activity, and for twelve of them installing a click listener that
 * forwards to the activity's single onClick. The clickable views are also kept in this object's
 * own fields so that unbind can later remove those listeners. The binding is meant to be built
 * once and unbound once: unbind clears the activity's fields and the listeners, and a second call
 * throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

/**
 * Owns the link between one activity and its views; the target field doubles as the "still bound"
 * flag checked in unbind.
 */
public class BallBarSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null before clearing
   * anything else.
   */
  private BallBarSettingActivity target;

  /**
   * Each view field below holds one clickable view only so unbind can call
   * setOnClickListener(null) on it; views bound without a listener get no such field.
   */
  private View view2131231392;

  private View view2131231469;

  private View view2131231224;

  private View view2131230976;

  private View view2131230975;

  private View view2131231246;

  private View view2131231250;

  private View view2131231473;

  private View view2131231300;

  private View view2131230957;

  private View view2131231281;

  private View view2131231299;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups below find nothing and throw.
   */
  public BallBarSettingActivity_ViewBinding(BallBarSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id or a view of another class throws, and the quoted
   * field description goes into that error message.
   */
  public BallBarSettingActivity_ViewBinding(final BallBarSettingActivity target, View source) {
    this.target = target;

    View view;
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    // The clickable views are fetched once as a plain View, then cast into the activity's field
    // and also kept here, so the same object gets the listener and is later cleared.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layout_close' and method 'onClick'");
    target.layout_close = Utils.castView(view, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    view2131231392 = view;
    // The debouncing listener ignores a click while an earlier click, on this or any other such
    // listener, is still waiting for its reset to be posted, which blocks quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same onClick, so that method must tell the views apart by
        // the View it receives.
        target.onClick(v);
      }
    });
    // layout_commit is bound without a listener, so clicks on it are not routed to onClick by this
    // class.
    target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_all_user, "field 'text_all_user' and method 'onClick'");
    target.text_all_user = Utils.castView(view, R.id.text_all_user, "field 'text_all_user'", TextView.class);
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'edit_info' and method 'onClick'");
    target.edit_info = Utils.castView(view, R.id.edit_info, "field 'edit_info'", TextView.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For a CheckBox the click toggles the checked state before the listener runs, so onClick sees
    // the new state of check_ft or check_ba.
    view = Utils.findRequiredView(source, R.id.check_ft, "field 'check_ft' and method 'onClick'");
    target.check_ft = Utils.castView(view, R.id.check_ft, "field 'check_ft'", CheckBox.class);
    view2131230976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ba, "field 'check_ba' and method 'onClick'");
    target.check_ba = Utils.castView(view, R.id.check_ba, "field 'check_ba'", CheckBox.class);
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_match, "field 'layout_select_match' and method 'onClick'");
    target.layout_select_match = Utils.castView(view, R.id.layout_select_match, "field 'layout_select_match'", RelativeLayout.class);
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_matchs, "field 'layout_select_matchs' and method 'onClick'");
    target.layout_select_matchs = Utils.castView(view, R.id.layout_select_matchs, "field 'layout_select_matchs'", RelativeLayout.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text views holding the link and the code have no listener; copying is triggered through
    // text_copy_url and text_copy_code.
    target.live_url = Utils.findRequiredViewAsType(source, R.id.live_url, "field 'live_url'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_copy_url, "field 'text_copy_url' and method 'onClick'");
    target.text_copy_url = Utils.castView(view, R.id.text_copy_url, "field 'text_copy_url'", TextView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.live_code = Utils.findRequiredViewAsType(source, R.id.live_code, "field 'live_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_copy_code, "field 'text_copy_code' and method 'onClick'");
    target.text_copy_code = Utils.castView(view, R.id.text_copy_code, "field 'text_copy_code'", TextView.class);
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jc, "field 'layout_jc' and method 'onClick'");
    target.layout_jc = Utils.castView(view, R.id.layout_jc, "field 'layout_jc'", LinearLayout.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title' and method 'onClick'");
    target.layout_title = Utils.castView(view, R.id.layout_title, "field 'layout_title'", RelativeLayout.class);
    view2131231281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These league, match and live-layout views are only looked up for the activity to fill or
    // show; they take no clicks here.
    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_match = Utils.findRequiredViewAsType(source, R.id.text_match, "field 'text_match'", TextView.class);
    target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_go_bar, "field 'text_go_bar' and method 'onClick'");
    target.text_go_bar = Utils.castView(view, R.id.text_go_bar, "field 'text_go_bar'", TextView.class);
    view2131231299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If any lookup up to this point throws, the fields assigned before it stay set on the
    // activity and no unbind is possible, since no binding object is returned.
    target.layout_go_bar = Utils.findRequiredViewAsType(source, R.id.layout_go_bar, "field 'layout_go_bar'", LinearLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind fail fast
    // instead of nulling fields twice.
    BallBarSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so code that touches
    // them after unbind gets null.
    target.lr1 = null;
    target.layout_close = null;
    target.layout_commit = null;
    target.text_all_user = null;
    target.text_nickname = null;
    target.text_title = null;
    target.edit_info = null;
    target.check_ft = null;
    target.check_ba = null;
    target.layout_select_match = null;
    target.layout_select_matchs = null;
    target.live_url = null;
    target.text_copy_url = null;
    target.live_code = null;
    target.text_copy_code = null;
    target.layout_jc = null;
    target.layout_title = null;
    target.text_league = null;
    target.text_match = null;
    target.layout_live = null;
    target.text_go_bar = null;
    target.layout_go_bar = null;
    target.layout_empty = null;

    // Each listener captures the activity, so removing it keeps the views from holding the
    // activity; these fields are never null here because the constructor either set all twelve or
    // threw.
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131231281.setOnClickListener(null);
    view2131231281 = null;
    view2131231299.setOnClickListener(null);
    view2131231299 = null;
  }
}
