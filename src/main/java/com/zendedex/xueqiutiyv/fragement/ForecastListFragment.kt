/*
 * Shows a paged, pull-to-refresh list of forecasts for the type passed in the fragment arguments.
 * initData builds one MyForecastRequestBody from that type and registers the refresh and load-more
 * listeners, then starts an automatic refresh. Both listeners move the body's page and call
 * getNetData, which posts the body through RequestUtils.getForecastList. The page value in that
 * shared body then decides whether results replace or extend the adapter's list, and whether an
 * empty result shows the empty view or ends load-more. Every success or failure closes the refresh
 * and load-more indicators.
 */
package com.zendedex.xueqiutiyv.fragement

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendedex.xueqiutiyv.activity.MyForecastActivity
import com.zendedex.xueqiutiyv.adapter.ForecastListAdapter
import com.zendedex.xueqiutiyv.base.MyBaseFragment
import com.zendedex.xueqiutiyv.bean.EventMessage
import com.zendedex.xueqiutiyv.bean.ForecastList
import com.zendedex.xueqiutiyv.bean.MyForecastRequestBody
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.view.callback.ForecastCallBack
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evlemex.tthc.R
import org.greenrobot.eventbus.EventBus

class ForecastListFragment : MyBaseFragment {

    /**
     * Holds the paging cursor shared by both listeners and the response handler; it is assigned in
     * initData before the listener is registered, so no callback reads it uninitialized.
     */
    private lateinit var myForecastRequestBody: MyForecastRequestBody

    // 预测列表适配器
    private val mAdapter by lazy {
        ForecastListAdapter()
    }

    constructor()

    /**
     * The type goes into arguments rather than a field, so a fragment rebuilt through the
     * no-argument constructor still finds it.
     */
    constructor(type: Int) : this() {
        arguments = Bundle().apply {
            putInt("type",type)
        }

    }

    override fun setLayout(): Int = R.layout.fragment_forecast_list_layout

    override fun initView() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = mAdapter
    }

    override fun onDestroyView() {
        // Dropping the adapter recycles every row, which stops their countdowns; initView sets it
        // again on the next view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun initData() {
        // 获取传播的数据
        val type = arguments?.getInt("type")

        myForecastRequestBody = MyForecastRequestBody(type = type)

        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // The page advances before the request, e.g. 1 becomes 2, so onSuccess sees a page
                // above 1 and appends.
                myForecastRequestBody.page +=1
                getNetData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Resetting to 1 makes onSuccess replace the whole list instead of appending.
                myForecastRequestBody.page = 1
                getNetData()

                (requireActivity() as MyForecastActivity)?.getNetData()
            }

        })

        // autoRefresh fires onRefresh, so the first load also takes the page-1 path.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun onNetReload(v: View?) {
        // Instead of retrying, a reload posts a CHANGE_PAGE event carrying 2 and closes the host
        // activity.
        EventBus.getDefault().post(EventMessage("CHANGE_PAGE",2))
        requireActivity().finish()
    }

    private fun getNetData(){

        RequestUtils.getForecastList(requireContext(),myForecastRequestBody,object :
            BaseObserver<ForecastList>() {

            override fun onSuccess(data: ForecastList?) {

                if(data != null){
                    if(data.list != null){

                        if (data.list.size>0) {

                            // Page 1 means a fresh load, so the adapter's data is swapped; any
                            // later page is added to the end.
                            if (myForecastRequestBody.page == 1) {
                                mAdapter.setNewData(data.list)
                            } else {
                                mAdapter.addData(data.list)
                            }
                            mBaseLoadService.showSuccess()
                        } else {
                            // An empty first page shows the forecast placeholder, while an empty
                            // later page only tells the layout that no more data exists.
                            if (myForecastRequestBody.page == 1) {
                                mBaseLoadService.showCallback(ForecastCallBack::class.java)
                            }else{
                                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }

                // Both indicators are closed on every success, including a null body or null list,
                // so neither spinner is left running.
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                // A failure on any page shows the same placeholder that an empty first page uses.
                mBaseLoadService.showCallback(ForecastCallBack::class.java)
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishLoadMore()
            }

        })
    }
}
