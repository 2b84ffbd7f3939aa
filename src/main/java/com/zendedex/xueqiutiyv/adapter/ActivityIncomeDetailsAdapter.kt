/*
 * Binds each balance-income entry to a row. It shows the remake text, formats createTime (in
 * seconds) to the minute, and divides the amount by 100 and prefixes a plus sign, so 500 shows as
 * +5.0元.
 */
package com.zendedex.xueqiutiyv.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendedex.xueqiutiyv.bean.NormalAccountIncome
import com.evlemex.tthc.R

class ActivityIncomeDetailsAdapter : BaseQuickAdapter<NormalAccountIncome.BalanceListDTO, BaseViewHolder>(R.layout.adapter_user_balance, null) {
    override fun convert(helper: BaseViewHolder, item: NormalAccountIncome.BalanceListDTO) {

        helper.setText(R.id.text_type, item.remake)
                .setText(R.id.text_time, TimeUtils.millis2String(item.createTime * 1000, "yyyy-MM-dd HH:mm"))
                .setText(R.id.text_price, "+" + (item.amount / 100.0).toString() + "元")
    }
}
