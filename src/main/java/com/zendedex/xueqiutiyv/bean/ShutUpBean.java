/*
 * Holds three Strings for a forbid record: end time, forbid type and state. Each is null until
 * set, and none is parsed or checked, so callers read their formats themselves.
 */
package com.zendedex.xueqiutiyv.bean;

public class ShutUpBean {

    private String endTime;
    private String forbidType;
    private String state;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
