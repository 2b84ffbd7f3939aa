/*
 * Fills the seven view fields of BaMatchDataSettingActivity by id lookups under a root view, and
 * clears them again in unbind. No click listeners are set here; the activity attaches its own
 * listeners after binding. ButterKnife.bind reaches this class through its name, which is the
 * activity class name plus "_ViewBinding".
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchDataSettingActivity_ViewBinding implements Unbinder {
    private BaMatchDataSettingActivity target;

    @UiThread
    public BaMatchDataSettingActivity_ViewBinding(BaMatchDataSettingActivity target) {
        // Without an explicit root, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaMatchDataSettingActivity_ViewBinding(BaMatchDataSettingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class.
        // So after the constructor returns, all seven fields are non-null.
        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.check_sound = Utils.findRequiredViewAsType(source, R.id.check_sound, "field 'check_sound'", CheckBox.class);
        target.check_zd = Utils.findRequiredViewAsType(source, R.id.check_zd, "field 'check_zd'", CheckBox.class);
        target.check_like_match = Utils.findRequiredViewAsType(source, R.id.check_like_match, "field 'check_like_match'", ImageView.class);
        target.check_all_match = Utils.findRequiredViewAsType(source, R.id.check_all_match, "field 'check_all_match'", ImageView.class);
        target.layout_like_match = Utils.findRequiredViewAsType(source, R.id.layout_like_match, "field 'layout_like_match'", LinearLayout.class);
        target.layout_all_match = Utils.findRequiredViewAsType(source, R.id.layout_all_match, "field 'layout_all_match'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BaMatchDataSettingActivity target = this.target;
        // A null target means unbind has already run once, so a repeated call fails here instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so that any later unbind call hits the guard above.
        this.target = null;

        target.layout_close = null;
        target.check_sound = null;
        target.check_zd = null;
        target.check_like_match = null;
        target.check_all_match = null;
        target.layout_like_match = null;
        target.layout_all_match = null;
    }
}
