/*
 * Wraps a list of GbMatchVO under data, stored by reference and null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class GbMatchDetailListBean {

    private List<GbMatchVO> data;

    public List<GbMatchVO> getData() {
        return data;
    }

    public void setData(List<GbMatchVO> data) {
        this.data = data;
    }
}
