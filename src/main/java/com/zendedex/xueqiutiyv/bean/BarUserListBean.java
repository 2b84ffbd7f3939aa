/*
 * Wraps a list of GbUserVO users in data; the class is marked Serializable and declares no
 * serialVersionUID.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;
import java.util.List;

public class BarUserListBean implements Serializable {

    private List<GbUserVO> data;

    public List<GbUserVO> getData() {
        return data;
    }

    public void setData(List<GbUserVO> data) {
        this.data = data;
    }
}
