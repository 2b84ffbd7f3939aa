/*
 * Shows the user's forecast record as a header of stats above two tabs that page between list
 * fragments. initView wires a ViewPager2 to the fragments and links it to the TabLayout through
 * TabLayoutMediator, giving each tab a custom view that is restyled when it is selected or
 * unselected. getNetData runs on every onResume, so the header stats are fetched again each time
 * the screen returns to the front. The title bar's right text opens a share sheet, and each of its
 * three callbacks reports the share with its own type number.
 */
package com.zendedex.xueqiutiyv.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendedex.xueqiutiyv.adapter.ViewPager2Adapter
import com.zendedex.xueqiutiyv.base.MyBaseActivity
import com.zendedex.xueqiutiyv.bean.GuessRecord
import com.zendedex.xueqiutiyv.bean.ShareBody
import com.zendedex.xueqiutiyv.config.DataUtils
import com.zendedex.xueqiutiyv.net.BaseObserver
import com.zendedex.xueqiutiyv.net.RequestUtils
import com.zendedex.xueqiutiyv.utils.ShareHelp
import com.zendedex.xueqiutiyv.utils.Utils
import com.zendedex.xueqiutiyv.view.CircleImageView
import com.zendedex.xueqiutiyv.fragement.ForecastListFragment
import com.evlemex.tthc.R

import kotlinx.android.synthetic.main.activity_my_forecast_layout.*

import org.json.JSONException

/**
 * 我的竞猜
 */
class MyForecastActivity : MyBaseActivity() {
    /**
     * titles must be assigned before the mediator configures the tabs, because reading a lateinit
     * property before it is set throws.
     */
    override fun initData() {
        titles = listOf(getString(R.string.to_be_settled), getString(R.string.settled))
    }

    override fun initView(view: View?) {
        viewPager.adapter = ViewPager2Adapter(this, fragments)
        initTapLayout()
        initOnClick()
        Utils.setCacheUserImg(
            this,
            DataUtils.getData(this, "USERLOGO"),
            userIcon as CircleImageView
        )
    }

    override fun onResume() {
        super.onResume()
        getNetData()
    }

    /**
     * On success it fills the header fields. When data is null, the fields using toString() show
     * the text "null", and the optional blocks are skipped.
     */
    fun getNetData() {
        RequestUtils.getGuessRecord(this, object : BaseObserver<GuessRecord?>() {
            override fun onSuccess(data: GuessRecord?) {
                userName.text = data?.nickname
                count.text = data?.can_guess_num.toString()
                tvWinningRateValue.text = data?.victory_rate.toString()
                totalWinFiled.text = String.format(
                    getString(R.string.total_win_filed),
                    data?.victory
                )
                data?.rank?.let {
                    // Rank is capped for display: 150 and 100 both show "99+", and 99 shows "99".
                    // A null rank leaves the previous text in place.
                    countValue.text = if (it >= 100) {
                        "99+"
                    } else {
                        it.toString()
                    }
                }

                // Reward is divided by 100.0 before display, so 250 becomes "2.5".
                amountValue.text = (data?.reward?.div(100.0)).toString()

                // The rate text is stripped of "%" to drive the progress bar. For example, "63.5%"
                // becomes 63.5, which toInt() truncates to 63. Text that is not numeric throws
                // inside the try, and the bar keeps its old value.
                val progressText = data?.victory_rate?.replace("%","")
                if (progressText != null) {
                    try {
                        val progressValue = progressText.toDouble()
                        winningRateProgress.progress = progressValue.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Failures are ignored, so the header keeps whatever it showed before.
            override fun onFailure(e: Throwable?, errorMsg: String?) {

            }
        })
    }

    private fun initOnClick() {
        listRankingBtn.setOnClickListener { //排行榜
            startActivity(Intent(this, RankingListActivity::class.java))
        }
        cumulativeRewardBtn.setOnClickListener { //累计送红包
            startActivity(Intent(this, ActivityIncomeActivity::class.java))
        }
    }

    /**
     * 初始化tabLayout
     */
    private fun initTapLayout() {
        // Every tab gets the same custom layout. Only position 0 is styled as selected here,
        // because the selection listener is added afterwards and does not fire for the initial
        // tab.
        TabLayoutMediator(tabLayout, viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                tab.setCustomView(R.layout.select_type_match_text)
                val textView: TextView = tab.getCustomView()!!.findViewById(R.id.text_type)
                if (position == 0) {
                    textView.setTextColor(resources.getColor(R.color.color_tab_select))
                    tab.getCustomView()!!.findViewById<View>(R.id.text_type).isSelected = true
                    tab.getCustomView()!!.findViewById<View>(R.id.line_bg).visibility =
                        View.VISIBLE
                }
                // position indexes titles, so titles and fragments must have the same length and
                // order.
                textView?.text = titles[position]
            }
        }).attach()
        // Reselecting a tab applies the selected style again rather than toggling it.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unSelectView(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                selectView(tab)
            }
        })
    }


    lateinit var titles: List<String>

    /**
     * Created once on first access, which happens when initView builds the adapter. Index 0 pairs
     * with the first title and index 1 with the second.
     */
    val fragments: List<Fragment> by lazy { listOf(ForecastListFragment(1), ForecastListFragment(2)) }

    /**
     * 设置tabLayout未选中的textView样式
     */
    private fun unSelectView(tab: TabLayout.Tab) {
        // Reverses selectView: it clears the selected state, hides the underline and sets the
        // unselected colour.
        tab.getCustomView()!!.findViewById<View>(R.id.text_type).isSelected = false
        tab.getCustomView()!!.findViewById<View>(R.id.line_bg).visibility = View.GONE
        val unselectColor: Int = resources.getColor(R.color.color_tab_unselect)
        tab.getCustomView()!!.findViewById<TextView>(R.id.text_type).setTextColor(unselectColor)
    }

    /**
     * 设置tabLayout选中的textView样式
     */
    private fun selectView(tab: TabLayout.Tab) {
        tab.getCustomView()!!.findViewById<View>(R.id.text_type).isSelected = true
        tab.getCustomView()!!.findViewById<View>(R.id.line_bg).visibility = View.VISIBLE
        tab.getCustomView()!!.findViewById<TextView>(R.id.text_type)
            .setTextColor(resources.getColor(R.color.color_tab_select))
    }

    /**
     * 初始化标题栏
     */
    override fun initTopBar() {
        setTitleName(R.string.my_forecast)
        rightTv.setText(R.string.get_invited_count)
        rightTv.setOnClickListener {
            // The three lambdas map to share types 1, 2 and 3, which are sent as strings in
            // ShareBody.
            ShareHelp.share(this@MyForecastActivity, {
                sharePost(1)
            }, {
                sharePost(2)
            }, {
                sharePost(3)
            })
        }
    }

    private fun sharePost(shareType: Int) {
        try {
            // The server result is not used in either callback. Only a JSONException thrown while
            // building or sending the request is caught.
            RequestUtils.shareForForecast(this@MyForecastActivity,
                ShareBody("1",shareType.toString()),
                object : BaseObserver<Int>() {
                    override fun onSuccess(data: Int?) {
                    }

                    override fun onFailure(e: Throwable, errorMsg: String) {
                    }
                })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_forecast_layout
    }
}
