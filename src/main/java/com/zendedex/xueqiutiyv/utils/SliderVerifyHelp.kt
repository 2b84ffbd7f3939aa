/*
 * Shows a one-shot SliderVerifyPop that hands the caller's sliderOk a SliderVerifyBean, and keeps
 * the shown popup in mPopup.
 */
package com.zendedex.xueqiutiyv.utils

import android.content.Context
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean
import com.zendedex.xueqiutiyv.pop.SliderVerifyPop
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object SliderVerifyHelp {


    fun start(context: Context,sliderOk:(SliderVerifyBean) -> Unit){

        val pop = SliderVerifyPop(context,sliderOk)
        mPopup = XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
            .hasShadowBg(true) // 显示半透明背景
            .asCustom(pop)
            .show()
    }

    /**
     * Only start assigns this. Reading it before the first start throws
     * UninitializedPropertyAccessException, and each later start replaces it.
     */
    lateinit var mPopup: BasePopupView
}
