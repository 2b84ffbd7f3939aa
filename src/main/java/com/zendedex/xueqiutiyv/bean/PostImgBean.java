/*
 * Holds a code string and a nested Data object whose only value is picurl; reading it means
 * calling getData().getPicurl(), which throws NullPointerException while data is unset.
 */
package com.zendedex.xueqiutiyv.bean;

public class PostImgBean {

    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String picurl;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
