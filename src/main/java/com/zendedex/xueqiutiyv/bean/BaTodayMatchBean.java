/*
 * Wraps a list of BaMatchBean items in data; the getter returns the stored list itself, not a
 * copy.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaTodayMatchBean {

    private List<BaMatchBean> data;

    public List<BaMatchBean> getData() {
        return data;
    }

    public void setData(List<BaMatchBean> data) {
        this.data = data;
    }
}
