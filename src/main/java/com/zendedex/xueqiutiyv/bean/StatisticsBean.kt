/*
 * Holds product, client, channel, version, device and user identifiers together in one mutable
 * value object.
 */
package com.zendedex.xueqiutiyv.bean

data class StatisticsBean(
    var product: String,
    var client: Int,
    var channel: String,
    var version: String,
    var deviceId: String,
    var userId: String
    )
