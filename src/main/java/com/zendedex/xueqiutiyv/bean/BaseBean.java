/*
 * Holds only a msg string, which is null until set through setMsg.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaseBean {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
