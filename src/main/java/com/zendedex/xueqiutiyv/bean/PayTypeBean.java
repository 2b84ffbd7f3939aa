/*
 * Holds one payment option's settings behind plain accessors with no logic.
 */
package com.zendedex.xueqiutiyv.bean;

public class PayTypeBean {
    /**
     * createAt and updateAt are long, unlike the int times in NewBean. Neither setter updates the
     * other field.
     */
    private long createAt;
    private int id;
    /**
     * isDefault and isUse are ints rather than booleans and are read through getIsDefault and
     * getIsUse. Any int is stored, and an unset value reads 0.
     */
    private int isDefault;
    private int isUse;
    private String payChannel;
    private String payMerchant;
    private String payMethod;
    /**
     * payRate is an int, so a fractional rate cannot be held without scaling. It defaults to 0.
     */
    private int payRate;
    private long updateAt;

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayMerchant() {
        return payMerchant;
    }

    public void setPayMerchant(String payMerchant) {
        this.payMerchant = payMerchant;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getPayRate() {
        return payRate;
    }

    public void setPayRate(int payRate) {
        this.payRate = payRate;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
