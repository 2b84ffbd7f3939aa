/*
 * Holds a QR code URL; it is empty until set.
 */
package com.zendedex.xueqiutiyv.bean

data class ScanInfoData(
  var qrcodeUrl: String = ""
)
