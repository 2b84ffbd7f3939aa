/*
 * Two string fields naming a share's origin and its type.
 */
package com.zendedex.xueqiutiyv.bean

data class ShareBody(
    var shareOrigin: String,
    var shareType: String
)
