/*
 * Centered popup that shows the msg text and closes when the confirm button is tapped; msg is
 * copied into the view once in onCreate, so later changes to it are not shown.
 */
package com.zendedex.xueqiutiyv.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.evlemex.tthc.R

class BaseMsgPop(context: Context, var msg: String) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.confirm_button).setOnClickListener{
            dismiss()
        }

        findViewById<TextView>(R.id.msgTv).text = msg
    }

    override fun getImplLayoutId(): Int = R.layout.base_msg_center_pop_layout

}
