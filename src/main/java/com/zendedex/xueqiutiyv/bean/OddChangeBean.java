/*
 * Wraps a list of BaAsiaOddsFlowBean items under data; getData returns null until setData is
 * called.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class OddChangeBean {

    private List<BaAsiaOddsFlowBean> data;

    public List<BaAsiaOddsFlowBean> getData() {
        return data;
    }

    public void setData(List<BaAsiaOddsFlowBean> data) {
        this.data = data;
    }
}
