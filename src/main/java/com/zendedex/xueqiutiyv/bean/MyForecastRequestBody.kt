/*
 * Paged query defaults: queryFrom 1, page 1, size 20; type nullable.
 */
package com.zendedex.xueqiutiyv.bean

data class MyForecastRequestBody(
    var queryFrom: Int=1,
    var type: Int?,
    var page: Int=1,
    var size:Int=20
)
