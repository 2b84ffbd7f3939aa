/*
 * Shows the user's account totals and a paged list of income records for one month and one type,
 * with a tip dialog, a month picker and a link to the withdraw screen. initView wires the widgets
 * and sets mDateTime; initData loads the totals and calls autoRefresh on the refresh layout, whose
 * onRefresh resets mPage and calls getIncomeDetails. mType, mDateTime and mPage are the shared
 * state read by every list request: the radio buttons change mType, the picker changes mDateTime,
 * and each change starts a fresh refresh. onResume calls initData again, so totals and the list
 * reload each time the fragment resumes.
 */
package com.zendedex.xueqiutiyv.fragement

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.zendedex.xueqiutiyv.activity.WithdrawActivity
import com.zendedex.xueqiutiyv.adapter.ActivityIncomeDetailsAdapter
import com.zendedex.xueqiutiyv.base.MyBaseFragment
import com.zendedex.xueqiutiyv.bean.NormalAccountIncome
import com.zendedex.xueqiutiyv.bean.NormalDetail
import com.zendedex.xueqiutiyv.config.DataUtils
import com.zendedex.xueqiutiyv.config.DateUtils
import com.zendedex.xueqiutiyv.cons.Constants
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.evlemex.tthc.R

import java.util.Calendar
import java.util.Date

class ActivityIncomeFragment : MyBaseFragment() {


    /**
     * Income filter sent as "type"; the three radio buttons set it to 1, 2 or 3 and then refresh,
     * so the list always matches the checked button.
     */
    private var mType = 1

    /**
     * Built once in initCustomTimePicker; the month label shows it and its own finish/cancel
     * buttons dismiss it.
     */
    var pvCustomTime: TimePickerView? = null

    /**
     * Last page requested. It is 0 before the first request because getIncomeDetails increments it
     * before sending.
     */
    private var mPage = 0

    /**
     * One adapter for the whole fragment; page 1 replaces its rows and later pages append to them.
     */
    private var mAdapter: ActivityIncomeDetailsAdapter = ActivityIncomeDetailsAdapter()


    override fun initView() {

        //时间选择器 ，自定义布局
        initCustomTimePicker()

        // The adapter is attached once here; later loads only change its data.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.lr1)
        recyclerView.adapter = mAdapter

        // The label uses a localized year-month format, while mDateTime below uses "yyyy-MM"
        // because that string goes into the request.
        requireView().findViewById<TextView>(R.id.text_date).text =
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月")

        // First assignment of the lateinit mDateTime. A refresh that ran before initView would
        // throw UninitializedPropertyAccessException in getIncomeDetails.
        mDateTime = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM")

        requireView().findViewById<TextView>(R.id.text_zhzje).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showBalanceTip("账户总金额", "所有的活动、预测收益之和。如有疑问：")
            }
        })

        //全部收入
        requireView().findViewById<RadioButton>(R.id.rd_qbsr).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mType = 1
                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).autoRefresh()
            }
        })
        requireView().findViewById<RadioButton>(R.id.rd_gdsr).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mType = 2
                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).autoRefresh()
            }
        })

        requireView().findViewById<RadioButton>(R.id.rd_lwsr).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mType = 3
                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).autoRefresh()
            }
        })

        //日期选择
        requireView().findViewById<TextView>(R.id.text_date).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pvCustomTime?.show()
            }
        })

        requireView().findViewById<TextView>(R.id.withdrawal).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(requireActivity(), WithdrawActivity::class.java)
                // Passes Constants.COMMON_WITHDRAW under the "withdraw_target" key so
                // WithdrawActivity receives which balance this screen belongs to.
                intent.putExtra("withdraw_target", Constants.COMMON_WITHDRAW)
                startActivity(intent)
            }
        })

        //刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-down refresh restarts paging: resetting to 0 makes the next request
                    // page 1, which replaces the adapter data.
                    mPage = 0
                    getIncomeDetails()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more keeps mPage, so getIncomeDetails asks for the next page.
                    getIncomeDetails()
                }
            })
    }

    override fun initData() {

        //账户总额等
        RequestUtils.getNormalDetail(requireActivity(), object : BaseObserver<NormalDetail>() {
            override fun onSuccess(data: NormalDetail?) {
                if (data != null) {
                    // Amounts are integers in hundredths and are divided by 100.0. For example
                    // 12345 shows "123.45", and 100 shows "1.0", because Double.toString keeps one
                    // decimal.
                    requireView().findViewById<TextView>(R.id.text_money).text =
                        (data.normalMoney / 100.0).toString()
                    requireView().findViewById<TextView>(R.id.text_withdraw_amount).text =
                        (data.normalWithdraw / 100.0).toString()
                    requireView().findViewById<TextView>(R.id.text_ktxje_money).text =
                        (data.normalBalance / 100.0).toString()
                }
            }

            // On failure the three totals keep their previous text.
            override fun onFailure(e: Throwable?, errorMsg: String?) {

            }
        })

        // autoRefresh runs the onRefresh listener set in initView, so the list reloads from page 1
        // together with the totals.
        requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).autoRefresh()
    }

    override fun setLayout(): Int {
        return R.layout.activity_user_balance2
    }

    override fun onNetReload(v: View?) {

    }


    //解释弹窗
    private fun showBalanceTip(textTipStr: String, textInfoStr: String) {
        // The dialog is built anew on each tap and is not kept in a field; the sure button
        // dismisses it.
        val dialog = Dialog(requireContext(), R.style.single_dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_balance_tip, null)
        val textSure = view.findViewById<TextView>(R.id.text_sure)
        val textTip = view.findViewById<TextView>(R.id.text_tip)
        val textInfo = view.findViewById<TextView>(R.id.text_info)
        val textInfoTip = view.findViewById<TextView>(R.id.text_info_tip)
        // The contact text is read from local storage under "WECHAT_SERVICE" each time the dialog
        // opens.
        textInfoTip.setText("请加客服微信：" + DataUtils.getData(requireContext(), "WECHAT_SERVICE") + " 咨询")
        textTip.setText(textTipStr)
        textInfo.setText(textInfoStr)
        dialog.setContentView(view)
        dialog.show()
        // The window is read after show(), and its gravity centres the dialog on screen.
        val dialogWindow: Window = dialog.getWindow()!!
        dialogWindow.setGravity(Gravity.CENTER)
        textSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

    }


    lateinit var mDateTime: String

    //获取收入明细
    private fun getIncomeDetails() {
        // Incremented before the request so that the request sends the page being fetched. If the
        // request fails, onFailure undoes this.
        mPage++
        val params = mapOf(
            "userId" to DataUtils.getData(requireActivity(), "USERID"),
            "dateTime" to mDateTime,
            "type" to mType,
            "page" to mPage,
            "limit" to 20
        )
        //获取收入明细
        RequestUtils.getNormalAccountIncomeList(
            requireActivity(),
            params,
            object : BaseObserver<NormalAccountIncome>() {
                override fun onSuccess(data: NormalAccountIncome?) {
                    if (data != null) {
                        //总共收入
                        requireView().findViewById<TextView>(R.id.text_all_amount).text =
                            (data.allAmount / 100.0).toString() + "元"
                    }
                    if (data != null) {
                        val balanceList = data.balanceList
                        if (balanceList != null) {
                            // Page 1 replaces the list, so results from an old month or type are
                            // dropped; any later page appends.
                            if (mPage == 1) {
                                mAdapter.setNewData(balanceList)
                            } else {
                                mAdapter.addData(balanceList)
                            }

                            // An empty first page shows the empty view. Otherwise the empty view
                            // is hidden while the adapter holds rows and shown when it holds none.
                            if (mPage == 1 && balanceList.size == 0) {
                                requireView().findViewById<LinearLayout>(R.id.layout_no_info).visibility =
                                    View.VISIBLE
                            } else if (mAdapter.data.size > 0) {
                                requireView().findViewById<LinearLayout>(R.id.layout_no_info).visibility =
                                    View.INVISIBLE
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.layout_no_info).visibility =
                                    View.VISIBLE
                            }
                            // Only an empty page after the first marks the end and stops further
                            // load-more. An empty page 1 just finishes loading, so load-more stays
                            // possible.
                            if (mPage > 1 && balanceList.size == 0) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh)
                                    .finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh)
                                    .finishLoadMore()
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh)
                                .finishRefresh()
                        }
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // Rolls back the increment so a retry asks for the same page. For example, if
                    // a load-more request for page 3 fails, mPage returns to 2 and the next
                    // load-more asks for page 3 again.
                    mPage--
                    if (mAdapter.data.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.layout_no_info).visibility =
                            View.VISIBLE
                    }
                    // Both finish calls stop whichever spinner started this request, since the
                    // callback does not know whether it came from a refresh or a load-more.
                    requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).finishLoadMore()
                    requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).finishRefresh()
                }
            }
        )

    }

    /**
     * 自定义布局
     */
    //时间选择器
    private fun initCustomTimePicker() {
        //控制时间范围
        val calendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // This indexed assignment calls Calendar.set(year, month, day) with a zero-based month and
        // fixes the earliest selectable date; the time-of-day fields keep their current values.
        startDate[2020, 0] = 1
        // The current time is the upper bound, so no future month can be picked.
        val endDate = Calendar.getInstance()
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(requireActivity(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
                // The date is converted to the request format, the label is updated, and a refresh
                // starts so the list restarts at page 1 for the chosen month.
                mDateTime = TimeUtils.millis2String(date!!.time, "yyyy-MM")
                requireView().findViewById<TextView>(R.id.text_date).text =
                    DateUtils.formatDate(date, "yyyy年MM月")
                requireView().findViewById<SmartRefreshLayout>(R.id.sRefresh).autoRefresh()
            }
        })
            .setTextColorCenter(resources.getColor(R.color.font_gray_up)) //设置选中项的颜色
            .setTextColorOut(resources.getColor(R.color.grey_text)) //设置没有被选中项的颜色
            .setDividerColor(resources.getColor(R.color.gray_background)) //设置分割线的颜色
            .setDate(calendar)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.pickerview_custom_datetime, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                    val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // returnData delivers the wheel selection to onTimeSelect above;
                            // dismiss alone, as on cancel, closes the picker without changing the
                            // month.
                            pvCustomTime!!.returnData()
                            pvCustomTime!!.dismiss()
                        }
                    })
                    ivCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            pvCustomTime!!.dismiss()
                        }
                    })
                }
            })
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(2.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Calling initData here reloads the totals and the list each time the fragment resumes,
        // for example after returning from WithdrawActivity.
        initData()
    }


}
