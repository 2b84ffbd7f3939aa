/*
 * Binds the views of one ball-bar list row to the fields of its holder and releases them again.
 * The constructor looks up each view by resource id inside the row's root view and stores it in
 * the holder. unbind clears them all and may run only once per binding. The holder's own
 * constructor creates this binding through ButterKnife.bind, so the fields are set before any data
 * is shown.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.evlemex.tthc.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the holder until unbind; a null target marks a binding that has already been cleared.
 */
public class BallBarAdapter$BallBarViewHolder_ViewBinding implements Unbinder {
    private BallBarAdapter.BallBarViewHolder target;

    /**
     * Runs once per inflated row. Each lookup searches source for the id and fails at once, naming
     * the field in its message, when the layout lacks that view. A layout edit that drops or
     * renames an id therefore shows up here rather than later as a null field.
     */
    public BallBarAdapter$BallBarViewHolder_ViewBinding(BallBarAdapter.BallBarViewHolder target, View source) {
        this.target = target;

        target.layout_item = Utils.findRequiredView(source, R.id.layout_item, "field 'layout_item'");
        target.layout_top = Utils.findRequiredView(source, R.id.layout_top, "field 'layout_top'");
        // The AsType variant also casts to the given class, so a layout view of a different type
        // fails here with the field name in the message.
        target.img_item_bg = Utils.findRequiredViewAsType(source, R.id.img_item_bg, "field 'img_item_bg'", ImageView.class);
        target.icon_tuijian = Utils.findRequiredViewAsType(source, R.id.icon_tuijian, "field 'icon_tuijian'", ImageView.class);
        target.layout_live_tip = Utils.findRequiredView(source, R.id.layout_live_tip, "field 'layout_live_tip'");
        target.giv_livematch = Utils.findRequiredViewAsType(source, R.id.giv_livematch, "field 'giv_livematch'", GifImageView.class);
        target.text_team_name = Utils.findRequiredViewAsType(source, R.id.text_team_name, "field 'text_team_name'", TextView.class);
        target.layout_user_mid = Utils.findRequiredView(source, R.id.layout_user_mid, "field 'layout_user_mid'");
        target.icon_bar_user = Utils.findRequiredViewAsType(source, R.id.icon_bar_user, "field 'icon_bar_user'", CircleImageView.class);
        target.giv_livematch2 = Utils.findRequiredViewAsType(source, R.id.giv_livematch2, "field 'giv_livematch2'", GifImageView.class);
        target.text_bar_name = Utils.findRequiredViewAsType(source, R.id.text_bar_name, "field 'text_bar_name'", TextView.class);
        target.layout_team_match = Utils.findRequiredView(source, R.id.layout_team_match, "field 'layout_team_match'");
        target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
        target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
        target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", CircleImageView.class);
        target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
        target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", CircleImageView.class);
        target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
        target.text_bar_title = Utils.findRequiredViewAsType(source, R.id.text_bar_title, "field 'text_bar_title'", TextView.class);
        target.icon_bar_user2 = Utils.findRequiredViewAsType(source, R.id.icon_bar_user2, "field 'icon_bar_user2'", CircleImageView.class);
        target.text_bar_name2 = Utils.findRequiredViewAsType(source, R.id.text_bar_name2, "field 'text_bar_name2'", TextView.class);
        target.text_hot = Utils.findRequiredViewAsType(source, R.id.text_hot, "field 'text_hot'", TextView.class);
        target.scrll_text_view = Utils.findRequiredViewAsType(source, R.id.scrll_text_view, "field 'scrll_text_view'", MarqueeView.class);
    }

    /**
     * Reverses the constructor field by field, so any field added to the holder must be added in
     * both places.
     */
    @Override
    public void unbind() {
        BallBarAdapter.BallBarViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the check above rejects any later call.
        this.target = null;

        // Nulling each field lets the views be collected even while the holder object is still
        // referenced.
        target.layout_item = null;
        target.layout_top = null;
        target.img_item_bg = null;
        target.icon_tuijian = null;
        target.layout_live_tip = null;
        target.giv_livematch = null;
        target.text_team_name = null;
        target.layout_user_mid = null;
        target.icon_bar_user = null;
        target.giv_livematch2 = null;
        target.text_bar_name = null;
        target.layout_team_match = null;
        target.text_score = null;
        target.text_time = null;
        target.text_tip = null;
        target.icon_left_team = null;
        target.text_left_team = null;
        target.icon_right_team = null;
        target.text_right_team = null;
        target.text_bar_title = null;
        target.icon_bar_user2 = null;
        target.text_bar_name2 = null;
        target.text_hot = null;
        target.scrll_text_view = null;
    }
}
