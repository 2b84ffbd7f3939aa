/*
 * Holds one order row: orderId, couponName and couponRemark text, a realAmount double and a
 * createTime long, all stored and returned unchanged.
 */
package com.zendedex.xueqiutiyv.bean;

public class OrderDetailListBean {

    private String orderId;
    private String couponName;
    private String couponRemark;
    /**
     * realAmount is a double, so sums such as 0.1 + 0.2 are not exact; round before showing or
     * comparing amounts.
     */
    private double realAmount;
    private long createTime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public void setCouponRemark(String couponRemark) {
        this.couponRemark = couponRemark;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
