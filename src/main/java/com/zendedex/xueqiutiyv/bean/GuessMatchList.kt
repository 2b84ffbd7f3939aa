/*
 * Carries two string id lists: source ids and match ids.
 */
package com.zendedex.xueqiutiyv.bean

data class GuessMatchList(
    var sourceIdList: List<String>,

    var matchIdList: List<String>
)
