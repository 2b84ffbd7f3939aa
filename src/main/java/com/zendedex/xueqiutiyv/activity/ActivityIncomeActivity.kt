/*
 * Shows a screen with a fixed title whose top-bar right text opens WithdrawalDetailsActivity;
 * initData and initTopBar do nothing here.
 */
package com.zendedex.xueqiutiyv.activity

import android.content.Intent
import android.view.View
import com.zendedex.xueqiutiyv.base.MyBaseActivity
import com.evlemex.tthc.R

class ActivityIncomeActivity : MyBaseActivity() {


    override fun getLayoutId() = R.layout.activity_income_activity_layout
    override fun initData() {
    }

    override fun initTopBar() {

    }

    override fun initView(view: View) {
        setTitleName("活动收入")
        rightTv.text = "提现明细"
        setOnClick()
    }

    private fun setOnClick() {
        // Each tap starts a new WithdrawalDetailsActivity from this screen.
        rightTv.setOnClickListener {
            startActivity(Intent(this, WithdrawalDetailsActivity::class.java))
        }
    }

}
