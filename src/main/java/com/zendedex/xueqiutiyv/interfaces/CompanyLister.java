/*
 * Click callback that carries both a list position and an int matchID.
 */
package com.zendedex.xueqiutiyv.interfaces;

public interface CompanyLister {
    void onClick(int position,int matchID);
}
