/*
 * Bottom popup that shows the forecast rules layout at the height the caller passes in, which
 * getPopupHeight returns, and closes when the dismiss icon is tapped.
 */
package com.zendedex.xueqiutiyv.pop

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.BottomPopupView
import com.evlemex.tthc.R

class ForecastRulePop(context: Context, var popHeight :Int) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.tvDismiss).setOnClickListener{
            dismiss()
        }

        // Writes the requested height to standard output when the popup is created.
        println("popHeight = $popHeight")
    }

    override fun getPopupHeight(): Int = popHeight

    override fun getImplLayoutId(): Int {
        return R.layout._popup_forecaset_rule_layout
    }
}
