/*
 * Wraps a single MsgBean under detail; getDetail returns null until setDetail is called.
 */
package com.zendedex.xueqiutiyv.bean;

public class NewMsgBean {

    private MsgBean detail;

    public MsgBean getDetail() {
        return detail;
    }

    public void setDetail(MsgBean detail) {
        this.detail = detail;
    }
}
