/*
 * Binds the team icon and two texts of the single-player card holder, and later releases them.
 * Each view is found by id in the row's root view and cast to its field's type; a missing id
 * throws. unbind works only once: it drops the holder link, nulls the three fields and throws on a
 * second call.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class TeamUserRankAdapter$TeamUserViewHolder_ViewBinding implements Unbinder {
    private TeamUserRankAdapter.TeamUserViewHolder target;

    public TeamUserRankAdapter$TeamUserViewHolder_ViewBinding(
            TeamUserRankAdapter.TeamUserViewHolder target, View source) {
        this.target = target;

        target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
        target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
        target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamUserRankAdapter.TeamUserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon_team = null;
        target.text_name = null;
        target.text_des = null;
    }
}
