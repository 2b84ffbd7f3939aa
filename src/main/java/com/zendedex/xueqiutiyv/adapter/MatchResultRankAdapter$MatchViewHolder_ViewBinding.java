/*
 * Assigns the six row views of a match holder by looking up ids under the row's root view, and
 * clears those fields again. The constructor finds each id under source and casts it to TextView
 * or ImageView; a missing view stops the binding with an error. unbind nulls the same six fields
 * and can succeed only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchResultRankAdapter$MatchViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind; null here means the bindings are already
     * cleared.
     */
    private MatchResultRankAdapter.MatchViewHolder target;

    @UiThread
    public MatchResultRankAdapter$MatchViewHolder_ViewBinding(MatchResultRankAdapter.MatchViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // has the wrong type.
        target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
        target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
        target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
        target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
        target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
        target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchResultRankAdapter.MatchViewHolder target = this.target;
        // A second unbind call finds target already null and throws here instead of touching the
        // holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_date = null;
        target.text_score = null;
        target.icon_left_team = null;
        target.icon_right_team = null;
        target.text_left_team = null;
        target.text_right_team = null;
    }
}
