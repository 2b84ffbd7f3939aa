/*
 * Holds one withdrawal record as a status int, a createTime long and a withdrawMoney int, each
 * stored and returned unchanged by its setter and getter.
 */
package com.zendedex.xueqiutiyv.bean;

public class NormalWithdraw {

    private int status;
    private long createTime;
    private int withdrawMoney;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(int withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
