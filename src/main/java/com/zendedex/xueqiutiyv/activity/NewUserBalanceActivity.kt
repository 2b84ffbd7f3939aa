/*
 * Shows an income screen with two swipeable fragment pages and a tab strip kept in step with them.
 * initView sets the ViewPager2 adapter first. initTapLayout then binds the tabs to that pager
 * through TabLayoutMediator and adds a listener that restyles each tab's custom view when the
 * selection changes. Titles and fragments are matched by position, and the top bar's right text
 * opens the withdrawal details screen.
 */
package com.zendedex.xueqiutiyv.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zendedex.xueqiutiyv.adapter.ViewPager2Adapter
import com.zendedex.xueqiutiyv.base.MyBaseActivity
import com.zendedex.xueqiutiyv.fragement.ActivityIncomeFragment
import com.evlemex.tthc.R

class NewUserBalanceActivity : MyBaseActivity() {


    /**
     * Tab labels are read by tab index, so their order must match fragments and there must be one
     * label per page.
     */
    val titles = listOf<String>("吧主收入", "活动收入")

    /**
     * Built on first access, which happens when initView hands the list to the pager adapter;
     * position 0 is UserBalanceFragment and position 1 is ActivityIncomeFragment.
     */
    val fragments: List<Fragment> by lazy {
        listOf<Fragment>(UserBalanceFragment(), ActivityIncomeFragment())
    }


    override fun getLayoutId(): Int {

        return R.layout.activity_new_user_balance_layout
    }

    override fun initData() {


    }

    override fun initTopBar() {


        setTitleName("我的收入")

        rightTv.text = "提现明细"


    }

    override fun initView(view: View?) {

        val mViewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        // The adapter must be set before initTapLayout runs, because TabLayoutMediator.attach
        // fails on a pager that has no adapter yet.
        mViewPager2.setAdapter(ViewPager2Adapter(this, fragments));

        initTapLayout();

        rightTv.setOnClickListener {

            startActivity(Intent(this, WithdrawalDetailsActivity::class.java))
        }

    }

    private fun initTapLayout() {


        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val viewPager2 = findViewById<ViewPager2>(R.id.viewPager)

        // Runs once per page to give each tab a custom view holding its label and underline.
        TabLayoutMediator(tabLayout, viewPager2) { tab, index ->


            tab.setCustomView(R.layout.select_type_match_text)
            val mTextView = tab.customView!!.findViewById<TextView>(R.id.text_type)
            //默认第一个选中
            if (index == 0) {
                mTextView.setTextColor(getResources().getColor(R.color.color_tab_select))

                tab.customView!!.findViewById<View>(R.id.text_type).setSelected(true);

                tab.customView!!.findViewById<View>(R.id.line_bg).setVisibility(View.VISIBLE);

            }

            mTextView?.text = titles[index]

        }.attach()


        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {


            override fun onTabSelected(tab: TabLayout.Tab) {
                selectView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unSelectView(tab)
            }

            // Reselecting reapplies the selected style, which leaves the tab looking as it already
            // does.
            override fun onTabReselected(tab: TabLayout.Tab) {
                selectView(tab)
            }

        })
    }

    private fun selectView(tab: TabLayout.Tab){

            tab?.let {

                it.customView!!.findViewById<View>(com.evlemex.tthc.R.id.text_type).setSelected(true);

                it.customView!!.findViewById<View>(com.evlemex.tthc.R.id.line_bg).setVisibility(View.VISIBLE);

                it.customView!!.findViewById<TextView>(com.evlemex.tthc.R.id.text_type).setTextColor(getResources().
                getColor(com.evlemex.tthc.R.color.color_tab_select))

            }
    }
    /**
     * Undoes each change selectView makes: it clears the selected flag, hides the underline with
     * GONE and sets the unselected colour.
     */
    private fun unSelectView(tab: TabLayout.Tab){

            tab?.let {

                it.customView!!.findViewById<View>(com.evlemex.tthc.R.id.text_type).setSelected(false);

                it.customView!!.findViewById<View>(com.evlemex.tthc.R.id.line_bg).setVisibility(View.GONE);

                it.customView!!.findViewById<TextView>(com.evlemex.tthc.R.id.text_type).setTextColor(getResources().
                getColor(com.evlemex.tthc.R.color.color_tab_unselect))

            }
    }
}
