/*
 * Bottom popup on the same share layout as ShareHelpPop, but with no image or network work of its
 * own. Each of the three action buttons runs its matching constructor lambda and then dismisses,
 * and cancel only dismisses. Listeners are bound after super.onCreate so that findViewById finds
 * the inflated layout.
 */
package com.zendedex.xueqiutiyv.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.evlemex.tthc.R

class SharePop(context: Context, var mShareWx:()->Unit, var mShareWxCircle:()->Unit, var mSaveImage:()->Unit) :BottomPopupView (context){


    override fun onCreate() {
        super.onCreate()
        shareOnClick()
    }

    private fun shareOnClick() {
        findViewById<TextView>(R.id.shareWeichat).setOnClickListener(object :OnClickListener{
            override fun onClick(view: View?) {
                // The callback runs before dismiss, so the popup is still showing while it
                // executes.
                mShareWx()
                dismiss()
            }
        })
        findViewById<TextView>(R.id.shareWxcircle).setOnClickListener(object :OnClickListener{
            override fun onClick(view: View?) {
                mShareWxCircle()
                dismiss()
            }
        })
        findViewById<TextView>(R.id.saveImage).setOnClickListener(object :OnClickListener{
            override fun onClick(view: View?) {
                mSaveImage()
                dismiss()
            }
        })
        findViewById<TextView>(R.id.cancel).setOnClickListener(object :OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
            }
        })

    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_share_layout
    }
}
