/*
 * LoadSir state callback whose view comes from forecast_callback_layout.
 */
package com.zendedex.xueqiutiyv.view.callback

import com.kingja.loadsir.callback.Callback
import com.evlemex.tthc.R

class ForecastCallBack : Callback() {
    override fun onCreateView(): Int {
        return R.layout.forecast_callback_layout
    }
}
