/*
 * Holds a reply made of an int code, a message and one nested status record of four String values.
 * All of these pass through plain accessors with no checks. code is public, so it can also be read
 * or changed directly without its accessors.
 */
package com.zendedex.xueqiutiyv.bean;

public class BarUserLiveStatusMo {

    public int code;
    private String msg;
    /**
     * Null until setData runs.
     */
    private BarUserLiveStatus data;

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

    public BarUserLiveStatus getData() {
        return data;
    }

    public void setData(BarUserLiveStatus data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing BarUserLiveStatusMo to be
     * created.
     */
    public class BarUserLiveStatus {

        /**
         * All four values are Strings here, while BarDetailBean holds same-named values as int; no
         * conversion between the two exists in this code.
         */
        public String barId;
        public String userLiveState;
        public String liveMethod;
        public String displayType;


        public String getBarId() {
            return barId;
        }

        public void setBarId(String barId) {
            this.barId = barId;
        }

        public String getUserLiveState() {
            return userLiveState;
        }

        public void setUserLiveState(String userLiveState) {
            this.userLiveState = userLiveState;
        }

        public String getLiveMethod() {
            return liveMethod;
        }

        public void setLiveMethod(String liveMethod) {
            this.liveMethod = liveMethod;
        }

        public String getDisplayType() {
            return displayType;
        }

        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }
    }
}
