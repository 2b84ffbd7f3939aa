/*
 * Wraps a list of MsgBean messages in data; the list is stored and returned by reference.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BarChatMsgBean {

    private List<MsgBean> data;

    public List<MsgBean> getData() {
        return data;
    }

    public void setData(List<MsgBean> data) {
        this.data = data;
    }
}
