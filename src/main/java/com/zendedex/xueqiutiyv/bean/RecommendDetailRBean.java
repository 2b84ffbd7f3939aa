/*
 * Wraps a RecommendDetailBean under data next to an int code and a msg string; data stays null
 * until set, so callers check it before reading the inner bean's getters.
 */
package com.zendedex.xueqiutiyv.bean;

public class RecommendDetailRBean {

    private int code;
    private String msg;
    private RecommendDetailBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RecommendDetailBean getData() {
        return data;
    }

    public void setData(RecommendDetailBean data) {
        this.data = data;
    }
}
