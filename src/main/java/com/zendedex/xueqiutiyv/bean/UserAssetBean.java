/*
 * Holds a user's five asset amounts as Integer fields, each tied by a fastjson @JSONField name to
 * the JSON key of the same spelling. It implements Serializable with no declared serialVersionUID,
 * so the JVM derives one from the class shape, and adding or removing a field changes it.
 */
package com.zendedex.xueqiutiyv.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UserAssetBean implements Serializable {
    /**
     * 资产:余额
     **/
    @JSONField(name = "balance")
    private Integer balance;
    /**
     * 资产:钻石
     **/
    @JSONField(name = "diamond")
    private Integer diamond;
    /**
     * 资产:赠送钻石/余额
     **/
    @JSONField(name = "giftBalance")
    private Integer giftBalance;
    /**
     * 资产:购买金币(订阅专家钻石)
     **/
    @JSONField(name = "money")
    private Integer money;
    /**
     * 资产:可提现金额
     **/
    @JSONField(name = "withdrawAmount")
    private Integer withdrawAmount;

    /**
     * Returns the stored Integer as is, which can be null.
     */
    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public Integer getDiamond() {
        return diamond;
    }

    public void setDiamond(Integer diamond) {
        this.diamond = diamond;
    }

    public Integer getGiftBalance() {
        return giftBalance;
    }

    public void setGiftBalance(Integer giftBalance) {
        this.giftBalance = giftBalance;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Integer getWithdrawAmount() {
        return withdrawAmount;
    }

    public void setWithdrawAmount(Integer withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }
}
