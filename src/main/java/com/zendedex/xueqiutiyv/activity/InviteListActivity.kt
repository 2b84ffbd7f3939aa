/*
 * Lists invite records for the stored user ID in a RecyclerView, fetched through RequestUtils. A
 * fetch runs once on create and again on each pull-to-refresh or LoadSir retry. Success with data
 * fills InviteAdapter, while failure or an empty result shows EmptyCallback, and each of these
 * paths ends the refresh animation.
 */
package com.zendedex.xueqiutiyv.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendedex.xueqiutiyv.adapter.InviteAdapter
import com.zendedex.xueqiutiyv.base.BaseActivity
import com.zendedex.xueqiutiyv.bean.InviteListMo
import com.zendedex.xueqiutiyv.config.DataUtils
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evlemex.tthc.R

class InviteListActivity : BaseActivity() {
    val mAdapter by lazy { InviteAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_list)
        findViewById<LinearLayout>(R.id.layout_close).setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.lr1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.lr1).adapter = mAdapter
        // Registers the list with the default LoadSir setup, with a retry action that calls
        // getNetData.
        LoadSir.getDefault()
            .register(findViewById<RecyclerView>(R.id.lr1)) { getNetData() };
        getNetData()
        // Load-more is turned off; each fetch sends no page value and replaces the adapter
        // contents through setNewData.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            getNetData()
        }
    }

    internal fun getNetData() {
        RequestUtils.getInviteListDetail(
            this,
            DataUtils.getData(this, "USERID"),
            object : BaseObserver<List<InviteListMo>>() {
                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // Failure shows the empty state rather than an error view; finishRefresh still
                    // has to run so the pull indicator stops.
                    loadService.showCallback(EmptyCallback::class.java)
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                }

                override fun onSuccess(data: List<InviteListMo>?) {
                    // Null and empty results both show the empty state, and the adapter keeps
                    // whatever it showed before.
                    if (data.isNullOrEmpty())
                        loadService.showCallback(EmptyCallback::class.java)
                    else {
                        loadService.showSuccess()
                        // Passes a new mutable copy of the result, which setNewData uses to
                        // replace the current items.
                        mAdapter.setNewData(data.toMutableList())
                    }
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                }

            })
    }

    /**
     * 界面切换控制器,注册之后可以根据服务器的状态进行界面切换
     */
    internal val loadSir by lazy {
        // Builds a LoadSir with only EmptyCallback added; loadService uses this instance rather
        // than the default one.
        LoadSir.Builder()
            .addCallback(EmptyCallback())
            .build()
    }
    /**
     * Created on first access, which happens inside a request callback; its retry action also
     * refetches.
     */
    val loadService by lazy { loadSir.register(findViewById<RecyclerView>(R.id.lr1)) { getNetData() } }
}
