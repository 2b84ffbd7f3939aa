/*
 * Single-method callback that passes an int position to onCompanyClick.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface CompanyOnClickLister {
    void onCompanyClick(int position);
}
