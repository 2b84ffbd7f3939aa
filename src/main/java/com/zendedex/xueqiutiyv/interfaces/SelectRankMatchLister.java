/*
 * Single-method callback that passes an int position to selectMatch.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface SelectRankMatchLister {
    void selectMatch(int position);
}
