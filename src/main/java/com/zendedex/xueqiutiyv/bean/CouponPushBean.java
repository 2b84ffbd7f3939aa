/*
 * Carries one update with a type, a user id, a receiveIds string and an accountResult string, all
 * null until set.
 */
package com.zendedex.xueqiutiyv.bean;

public class CouponPushBean {

    private String type;
    private String userId;
    /**
     * receiveIds is a single String, not a list; if it holds several ids, the caller must split
     * them, and no separator is fixed here.
     */
    private String receiveIds;
    private String accountResult;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReceiveIds() {
        return receiveIds;
    }

    public void setReceiveIds(String receiveIds) {
        this.receiveIds = receiveIds;
    }

    public String getAccountResult() {
        return accountResult;
    }

    public void setAccountResult(String accountResult) {
        this.accountResult = accountResult;
    }
}
