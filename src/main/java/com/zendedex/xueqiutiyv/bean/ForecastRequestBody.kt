/*
 * Pairs a guess id with the selected option id.
 */
package com.zendedex.xueqiutiyv.bean

data class ForecastRequestBody(
    var guessId: Int,
    var optionId: Int,
)
