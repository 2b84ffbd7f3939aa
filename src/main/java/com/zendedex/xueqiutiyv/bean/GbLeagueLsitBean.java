/*
 * Wraps a list of GbLeagueBean under data, stored by reference and null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class GbLeagueLsitBean {

    private List<GbLeagueBean> data;

    public List<GbLeagueBean> getData() {
        return data;
    }

    public void setData(List<GbLeagueBean> data) {
        this.data = data;
    }
}
