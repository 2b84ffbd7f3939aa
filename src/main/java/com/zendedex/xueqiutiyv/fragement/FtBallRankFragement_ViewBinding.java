/*
 * ButterKnife-style view binding for the league ranking fragment. The constructor looks up its
 * five required views in the inflated layout and assigns them to the target's fields. unbind
 * clears those fields and the target reference. A second unbind throws instead of running again.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.SlidingTabLayout;
import com.evlemex.tthc.R;

/**
 * 足球比赛排名
 */

public class FtBallRankFragement_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is what the double-unbind check tests.
     */
    private FtBallRankFragement target;
    //创建绑定
    public FtBallRankFragement_ViewBinding(FtBallRankFragement target, View source) {
        this.target = target;
        // Each lookup requires the view to exist with the given type; the field name string is
        // used for the error message when it does not.
        target.tabMatch=Utils.findRequiredViewAsType(source, R.id.tabMatch,"field 'tabMatch'",SlidingTabLayout.class);
        target.matchPager=Utils.findRequiredViewAsType(source, R.id.view_pager,"field 'matchPager'",ViewPager.class);
        target.layout_match=Utils.findRequiredViewAsType(source, R.id.layout_match,"field 'layout_match'",LinearLayout.class);
        target.layout_no_info=Utils.findRequiredViewAsType(source, R.id.layout_no_info,"field 'layout_no_info'",LinearLayout.class);
        target.layout_info=Utils.findRequiredViewAsType(source, R.id.layout_info,"field 'layout_info'",LinearLayout.class);


    }

    @Override
    public void unbind() {
        FtBallRankFragement target = this.target;
        // Clearing target first makes any later unbind call throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabMatch=null;
        target.matchPager=null;
        target.layout_match=null;
        target.layout_no_info=null;
        target.layout_info=null;


    }
}
