/*
 * Centered popup that only supplies the one-click login layout. It binds no views and handles no
 * clicks itself.
 */
package com.zendedex.xueqiutiyv.pop;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.evlemex.tthc.R;

public class OneClickLoginPopup extends CenterPopupView {

    public OneClickLoginPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_one_click_login_layout;
    }
}
