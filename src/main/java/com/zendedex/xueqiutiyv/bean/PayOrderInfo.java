/*
 * Holds an orderId and a body string, each stored by its setter and returned unchanged by its
 * getter.
 */
package com.zendedex.xueqiutiyv.bean;

public class PayOrderInfo {

    private String orderId;
    private String body;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
