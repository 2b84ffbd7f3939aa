/*
 * Fills the eleven view fields of a match bar row holder by looking each one up by id in the row
 * view, and clears them again on unbind. The lookups run in the constructor, so the holder's
 * fields are usable as soon as binding returns. unbind nulls the target first and then each field,
 * so a repeated unbind throws instead of clearing twice.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchBarAdapter$MatchViewHolder_ViewBinding implements Unbinder {
    private MatchBarAdapter.MatchViewHolder target;

    public MatchBarAdapter$MatchViewHolder_ViewBinding(MatchBarAdapter.MatchViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the row layout or the view is not of the
        // named type, naming the field in the message.
        target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
        target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
        target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
        target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
        target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
        target.text_select_match = Utils.findRequiredViewAsType(source, R.id.text_select_match, "field 'text_select_match'", TextView.class);
        target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", RelativeLayout.class);
        // This one is fetched as a plain View without a type check, matching the holder field
        // declared as View, so any view type works for this id.
        target.layout_match_time = Utils.findRequiredView(source, R.id.layout_match_time, "field 'layout_match_time'");
        target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
        target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
        target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    }

    public void unbind() {
        MatchBarAdapter.MatchViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.text_league = null;
            target.text_date = null;
            target.text_vs = null;
            target.text_left_team = null;
            target.text_right_team = null;
            target.text_select_match = null;
            target.layout_match = null;
            target.layout_match_time = null;
            target.text_match_time = null;
            target.text_tip = null;
            target.text_score = null;
        }
    }
}
