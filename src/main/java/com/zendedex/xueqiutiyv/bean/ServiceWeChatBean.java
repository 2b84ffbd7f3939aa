/*
 * Holds a single dictValue string, set and returned unchanged with no checks.
 */
package com.zendedex.xueqiutiyv.bean;

public class ServiceWeChatBean {

    private String dictValue;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
