/*
 * Holds a single list of strings under data, read and replaced whole through getData and setData.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaLikeMatchBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
