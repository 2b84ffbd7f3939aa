/*
 * Wraps a payload of any type T with a string key, so one message class can carry different data
 * told apart by msgKey.
 */
package com.zendedex.xueqiutiyv.bean;

public class EventMessage<T> {

    private String msgKey;
    private T data;

    /**
     * Leaves data null, so getData on a message built this way returns null.
     */
    public EventMessage(String msgKey) {
        this.msgKey = msgKey;
    }

    public EventMessage(String msgKey, T data) {
        this.msgKey = msgKey;
        this.data = data;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
