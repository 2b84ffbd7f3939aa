/*
 * Fills the seven view fields of a match list row holder by looking each up by id in the row view,
 * and clears them on unbind. Each lookup throws when the id is absent or the view has another
 * type. unbind nulls its target before the fields, so calling it a second time throws instead of
 * clearing again.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchListAdapter$MatchViewHolder_ViewBinding implements Unbinder {
    private MatchListAdapter.MatchViewHolder target;

    public MatchListAdapter$MatchViewHolder_ViewBinding(MatchListAdapter.MatchViewHolder target, View source) {
        this.target = target;

        target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
        target.text_open_time = Utils.findRequiredViewAsType(source, R.id.text_open_time, "field 'text_open_time'", TextView.class);
        target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
        target.icon_star = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'icon_star'", ImageView.class);
        target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
        target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
        // line_top must be a LinearLayout in the row layout, since the holder declares it with
        // that type.
        target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", LinearLayout.class);
    }

    public void unbind() {
        MatchListAdapter.MatchViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.text_match_name = null;
            target.text_open_time = null;
            target.text_status = null;
            target.icon_star = null;
            target.text_left_team = null;
            target.text_right_team = null;
            target.line_top = null;
        }
    }
}
