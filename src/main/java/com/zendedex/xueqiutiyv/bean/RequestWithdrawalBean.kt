/*
 * Withdrawal request; accountType defaults to 1 and withdrawType to 0.
 */
package com.zendedex.xueqiutiyv.bean

data class RequestWithdrawalBean(
    var userId: String,
    var withdrawMoney: Long,
    var accountType: Int = 1,
    var withdrawType:Int=0
)
