/*
 * Holds an account's figures as six int fields, two ids and four amounts with the normal prefix,
 * each with a plain getter and setter and nothing computed between them.
 */
package com.zendedex.xueqiutiyv.bean;

public class NormalDetail {
    private int accountId;
    /**
     * Being ints, the amounts have no fractional part and cap at 2147483647. The class does not
     * keep normalBalance, normalWillBalance, normalMoney and normalWithdraw consistent with one
     * another.
     */
    private int normalBalance;
    private int normalMoney;
    private int normalWillBalance;
    private int normalWithdraw;
    private int userId;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getNormalMoney() {
        return normalMoney;
    }

    public void setNormalMoney(int normalMoney) {
        this.normalMoney = normalMoney;
    }

    public int getNormalBalance() {
        return normalBalance;
    }

    public void setNormalBalance(int normalBalance) {
        this.normalBalance = normalBalance;
    }

    public int getNormalWithdraw() {
        return normalWithdraw;
    }

    public void setNormalWithdraw(int normalWithdraw) {
        this.normalWithdraw = normalWithdraw;
    }

    public int getNormalWillBalance() {
        return normalWillBalance;
    }

    public void setNormalWillBalance(int normalWillBalance) {
        this.normalWillBalance = normalWillBalance;
    }
}
