/*
 * Holds a code and message string pair plus a nested Data object carrying an alipay value and a
 * username; each value is only stored by its setter and returned unchanged by its getter, with no
 * checks or conversion.
 */
package com.zendedex.xueqiutiyv.bean;

public class MyAccountBean {

    /**
     * code is a String here, so compare it with equals rather than ==, which checks identity.
     */
    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Nested value holder reached through getData, which returns null until setData has been
     * called.
     */
    public static class Data {

        private String alipay;
        private String username;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
