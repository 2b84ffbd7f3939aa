/*
 * Holds a single int code, which reads 0 until setCode runs.
 */
package com.zendedex.xueqiutiyv.bean;

public class MessageMo {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
