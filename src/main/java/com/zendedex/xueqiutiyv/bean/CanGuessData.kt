/*
 * Holds one count, canGuessNum, returned for available guesses.
 */
package com.zendedex.xueqiutiyv.bean

data class CanGuessData (
var canGuessNum: Int
)
