/*
 * Holds an int code, a msg string and a DataDTO carrying recommendAuth and paySwitch ints plus a
 * priceList of Integer values.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class PublishAuthBean {

    /**
     * code is an int here, unlike the String code in MyAccountBean, so it defaults to 0 when never
     * set.
     */
    private int code;
    private String msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private int recommendAuth;
        private int paySwitch;
        /**
         * priceList holds boxed Integer values, so an element may be null, and unboxing it to int
         * would then throw NullPointerException.
         */
        private List<Integer> priceList;

        public int getRecommendAuth() {
            return recommendAuth;
        }

        public void setRecommendAuth(int recommendAuth) {
            this.recommendAuth = recommendAuth;
        }

        public int getPaySwitch() {
            return paySwitch;
        }

        public void setPaySwitch(int paySwitch) {
            this.paySwitch = paySwitch;
        }

        public List<Integer> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<Integer> priceList) {
            this.priceList = priceList;
        }
    }
}
