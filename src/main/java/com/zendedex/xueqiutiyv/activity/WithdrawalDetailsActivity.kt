/*
 * Shows a paged list of withdrawal records inside a pull-to-refresh layout. A refresh or load-more
 * gesture calls getNetData, which asks RequestUtils for the next page. The callback then replaces
 * the adapter's rows for page 1 or appends them for later pages, and switches the LoadSir wrapper
 * between its empty and normal states. mPage is the only paging state, and it is shared by the
 * gesture listener and the request callbacks.
 */
package com.zendedex.xueqiutiyv.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendedex.xueqiutiyv.base.MyBaseActivity
import com.zendedex.xueqiutiyv.bean.NormalWithdraw
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evlemex.tthc.R
import kotlinx.android.synthetic.main.activity_withdrawal_details_layout.*

class WithdrawalDetailsActivity : MyBaseActivity() {
    // Last page requested; 0 means nothing has loaded yet, so the first request asks for page 1.
    private var mPage: Int = 0
    private val mAdapter: WithdrawalDetailsAdapter by lazy {
        WithdrawalDetailsAdapter()
    }

    // Lazy, so rootView is registered with LoadSir on first use, which happens inside a request
    // callback.
    private val mLoadService: LoadService<Any> by lazy {
        LoadSir.getDefault().register(rootView)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_details_layout
    }

    override fun initTopBar() {
        setTitleName("提现明细")
    }

    override fun initData() {
        // This reaches getNetData only through the listener set in initView, so that listener must
        // already be attached.
        smartRefreshLayout.autoRefresh()
    }

    override fun initView(view: View?) {

        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = mAdapter
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset so that the pre-increment in getNetData requests page 1 and the result
                // replaces the list.
                mPage = 0
                getNetData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getNetData()
            }
        })
    }

    private fun getNetData() {
        // The page is incremented before the call, so inside the callbacks mPage is the page that
        // was just requested. A failure takes it back, so the next load asks for it again.
        RequestUtils.getNormalWithdrawList(this, ++mPage, object : BaseObserver<List<NormalWithdraw>>() {
            override fun onSuccess(data: List<NormalWithdraw>?) {
                data?.let {
                    // An empty first page shows the empty view, while an empty later page only
                    // ends paging; for example, an empty page 3 keeps the rows of pages 1 and 2.
                    if (mPage == 1 && data.isEmpty()) {
                        mLoadService.showCallback(EmptyCallback::class.java)
                    } else {
                        mLoadService.showSuccess()
                    }
                    if (mPage > 1 && data.isEmpty()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                    smartRefreshLayout.finishRefresh()
                    if (mPage == 1) {
                        // toMutableList gives the adapter a new list of its own rather than the
                        // response's list.
                        mAdapter.setNewData(it.toMutableList())
                    } else {
                        mAdapter.addData(it.toMutableList())
                    }
                }
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                mPage--
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                mLoadService.showCallback(EmptyCallback::class.java)
            }

        })

    }

    // Status codes 0 to 4 each pick a fixed label, and any other code leaves the label blank.
    // createTime is in seconds and is scaled to milliseconds. withdrawMoney is divided by 100, so
    // 1250 shows as 12.5元.
    class WithdrawalDetailsAdapter : BaseQuickAdapter<NormalWithdraw, BaseViewHolder>(R.layout.recyclerview_withdrawal_details_layout, null) {
        override fun convert(helper: BaseViewHolder, item: NormalWithdraw) {
            helper.apply {
                setText(R.id.withdrawalTv, when (item.status) {
                    0 -> "待审核"
                    1 -> "审核确认"
                    2 -> "待汇款"
                    3 -> "已完成汇款"
                    4 -> "已拒绝"
                    else -> ""
                })
                setText(R.id.timeTv, TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd HH:mm"))
                setText(R.id.amount, (item.withdrawMoney / 100.0).toString() + "元")
            }
        }

    }
}
