/*
 * Bottom popup that shows a forecast's free count, score and odds, with two buttons that each
 * close it and then call a caller callback. setData has to run before the popup is created,
 * because onCreate reads mScore, which stays uninitialized until setData assigns it. The get-count
 * button calls action1, and the submit button calls action2 with the guess id and id that setData
 * stored.
 */
package com.zendedex.xueqiutiyv.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.evlemex.tthc.R

class ForecastPop(context: Context ,val action1:() -> Unit,val action2:( Int,Int) -> Unit) :  BottomPopupView(context) {

    private var surplusCount = 0
    lateinit  var mScore :String
    private  var mOdds = 0.0
    private    var mGuessId= 0
    private    var mId= 0
    private    var mCount= 0

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.get_forecast_count).setOnClickListener{
            dismiss()
            action1()
        }

        findViewById<TextView>(R.id.submit).setOnClickListener{
            dismiss()
            action2(mGuessId,mId)
        }
        // The count goes into the forecast_free_count string resource as its format argument.
        findViewById<TextView>(R.id.forecast_free_count).text = String.format(context.getString(R.string.forecast_free_count),mCount)
        findViewById<TextView>(R.id.tvScore).text = mScore
        // The odds are shown with a currency suffix, e.g. 1.5 becomes "1.5 元".
        findViewById<TextView>(R.id.tvOdds).text = "$mOdds 元"
    }

    fun setData(count: Int,score :String ,guessid :Int,odds:Double,mId:Int){
        mGuessId = guessid
        this.mId = mId
        mCount = count
        mScore = score
        mOdds = odds
    }

    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_forecast_layout
    }
}
