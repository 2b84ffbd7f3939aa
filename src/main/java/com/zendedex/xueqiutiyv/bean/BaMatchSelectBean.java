/*
 * Wraps a list of SelectBaItemBean items in data; the getter returns the stored list itself, not a
 * copy.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaMatchSelectBean {

    private List<SelectBaItemBean> data;

    public List<SelectBaItemBean> getData() {
        return data;
    }

    public void setData(List<SelectBaItemBean> data) {
        this.data = data;
    }
}
