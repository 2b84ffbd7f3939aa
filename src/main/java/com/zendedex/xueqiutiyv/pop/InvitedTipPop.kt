/*
 * Centered invitation tip popup that hands clicks on getInvitedCount to a listener the caller
 * supplies; nothing here closes the popup on that click.
 */
package com.zendedex.xueqiutiyv.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evlemex.tthc.R

class InvitedTipPop(context: Context, var onclickListener : View.OnClickListener)  : CenterPopupView(context){
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.getInvitedCount).setOnClickListener(onclickListener)
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_invited_tip_layout
    }
}
