/*
 * Holds an int code, a msg string and a list of Item entries, each pairing a dictionaryId with a
 * dictValue string.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class ConfigurationListBean {

    /**
     * code reads 0 when never set, so a 0 cannot be told apart from an unset code.
     */
    private int code;
    private String msg;
    private List<Item> data;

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

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    /**
     * Looking up an Item by dictionaryId means scanning the list, and nothing here stops two items
     * from sharing an id.
     */
    public static class Item {

        private String dictionaryId;
        private String dictValue;

        public String getDictionaryId() {
            return dictionaryId;
        }

        public void setDictionaryId(String dictionaryId) {
            this.dictionaryId = dictionaryId;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
