/*
 * Centered popup that hosts the slider-verification web page at Config.ALI_AWSC inside AgentWeb
 * and registers itself as a JavaScript bridge. The page reports its result by calling aliAWSC with
 * a JSON string. That string is parsed into a SliderVerifyBean and passed to sliderOk, and the
 * popup then dismisses on the main thread. onDestroy forwards to AgentWeb's lifecycle so the
 * WebView is torn down with the popup.
 */
package com.zendedex.xueqiutiyv.pop

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.gson.Gson
import com.zendedex.xueqiutiyv.bean.SliderVerifyBean
import com.zendedex.xueqiutiyv.config.Config
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.CenterPopupView
import com.evlemex.tthc.R

class SliderVerifyPop(context: Context, var sliderOk: (SliderVerifyBean) -> Unit) : CenterPopupView(context) {

    /**
     * JavascriptInterface methods run on a WebView background thread, so dismiss is posted through
     * this main-looper handler.
     */
    val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * This is assigned in onCreate, which must run before onDestroy reads it.
     */
    private lateinit var mAgentWeb: AgentWeb
    var mobile: String? = null

    override fun onCreate() {
        super.onCreate()
        // The context must be an Activity or the cast throws. The -1, -1 layout params mean
        // MATCH_PARENT in both directions.
        mAgentWeb =
                AgentWeb.with(context as Activity)//传入Activity or Fragment
                        .setAgentWebParent(
                                findViewById<FrameLayout>(R.id.web_content),
                                LinearLayout.LayoutParams(-1, -1)
                        )//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go(Config.ALI_AWSC)
        // Exposes this object to the page's JavaScript as ZendedexAndroidClient; only
        // @JavascriptInterface methods are callable from it.
        mAgentWeb.jsInterfaceHolder.addJavaObject("ZendedexAndroidClient", this)
    }

    //网页回传滑块验证结果
    @JavascriptInterface
    fun aliAWSC(data: String) {
        // Malformed JSON is caught and logged and sliderOk is skipped, but the dismiss below is
        // still posted. sliderOk runs on the bridge thread, not the main thread.
        try {
            val bean = Gson().fromJson(data, SliderVerifyBean::class.java)
            sliderOk(bean)
        } catch (e:java.lang.Exception){
            e.printStackTrace()
        }

        //用户完成了滑块验证
        mHandler.post(object : Runnable {
            override fun run() {
                dismiss()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards the destroy so AgentWeb releases its WebView together with the popup.
        mAgentWeb.webLifeCycle.onDestroy()
    }


    /**
     * The layout must contain the web_content FrameLayout that AgentWeb attaches to.
     */
    override fun getImplLayoutId(): Int {
        return R.layout._xpopup_slider_verify_layout
    }
}
