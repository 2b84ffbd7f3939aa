/*
 * Pairs an int code with a Data holding one dictValue string; reading the value takes
 * getData().getDictValue(), getData returns null until setData runs, and code reads 0 until set.
 */
package com.zendedex.xueqiutiyv.bean;

public class LoginOutBtnMo {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String dictValue;

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
