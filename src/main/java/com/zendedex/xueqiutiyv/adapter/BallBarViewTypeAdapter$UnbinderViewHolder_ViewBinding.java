/*
 * Connects each view field of BallBarViewTypeAdapter.UnbinderViewHolder to the view with the same
 * id in its inflated row, and nulls them again on unbind. This holder has no text_bar_tip or
 * layout_show fields, so those two ids are not looked up here and its layout does not need them.
 * All lookups happen at construction, before the holder's setData can run.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

import pl.droidsonroids.gif.GifImageView;

public class BallBarViewTypeAdapter$UnbinderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null until unbind, and null afterwards shows the bindings were
   * cleared.
   */
  private BallBarViewTypeAdapter.UnbinderViewHolder target;

  /**
   * Each lookup searches source, the row inflated from the unbind layout. A missing id or a view
   * of the wrong class throws during construction, so the holder is never left half bound. The
   * quoted field name appears in that error.
   */
  @UiThread
  public BallBarViewTypeAdapter$UnbinderViewHolder_ViewBinding(BallBarViewTypeAdapter.UnbinderViewHolder target,
      View source) {
    this.target = target;

    target.bg_bar = Utils.findRequiredViewAsType(source, R.id.bg_bar, "field 'bg_bar'", ImageView.class);
    // A plain View field, so the untyped lookup is enough.
    target.layout_live_tip = Utils.findRequiredView(source, R.id.layout_live_tip, "field 'layout_live_tip'");
    target.giv_livematch = Utils.findRequiredViewAsType(source, R.id.giv_livematch, "field 'giv_livematch'", GifImageView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.icon_bar_user = Utils.findRequiredViewAsType(source, R.id.icon_bar_user, "field 'icon_bar_user'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_gzrs = Utils.findRequiredViewAsType(source, R.id.text_gzrs, "field 'text_gzrs'", TextView.class);
    target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
    target.text_hot = Utils.findRequiredViewAsType(source, R.id.text_hot, "field 'text_hot'", TextView.class);
    target.layout_finish = Utils.findRequiredViewAsType(source, R.id.layout_finish, "field 'layout_finish'", LinearLayout.class);
    target.text_bar_title = Utils.findRequiredViewAsType(source, R.id.text_bar_title, "field 'text_bar_title'", TextView.class);
    target.text_bar_id = Utils.findRequiredViewAsType(source, R.id.text_bar_id, "field 'text_bar_id'", TextView.class);
    target.layout_all_bar = Utils.findRequiredViewAsType(source, R.id.layout_all_bar, "field 'layout_all_bar'", LinearLayout.class);
    target.layout_live = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layout_live'", RelativeLayout.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.icon_tuijian = Utils.findRequiredViewAsType(source, R.id.icon_tuijian, "field 'icon_tuijian'", ImageView.class);
  }

  /**
   * Reads the target, throws if it is already null, and nulls the field before clearing, so a
   * second call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BallBarViewTypeAdapter.UnbinderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the fields bound above; text_bar_tip and layout_show are absent here as well,
    // keeping both lists the same.
    target.bg_bar = null;
    target.layout_live_tip = null;
    target.giv_livematch = null;
    target.icon_left_team = null;
    target.text_left_team = null;
    target.icon_right_team = null;
    target.text_right_team = null;
    target.text_score = null;
    target.text_time = null;
    target.icon_bar_user = null;
    target.text_user_name = null;
    target.text_gzrs = null;
    target.text_title = null;
    target.text_hot = null;
    target.layout_finish = null;
    target.text_bar_title = null;
    target.text_bar_id = null;
    target.layout_all_bar = null;
    target.layout_live = null;
    target.text_tip = null;
    target.icon_tuijian = null;
  }
}
