/*
 * Single-method callback that passes an int position to selectItem.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface SelectItemLister {
    void selectItem(int position);
}
