/*
 * Holds one coupon record as plain mutable fields, each with a getter and a setter and no other
 * logic, so whatever fills it decides every value. Of its sixteen fields, fourteen are int,
 * including all the money amounts and the effect and receive times. couponName is the one String
 * and invalidTime the one long. It implements no Parcelable or Serializable interface, unlike the
 * coupon DTOs in PurchaseCouponBean, so it is used only as an in-memory object.
 */
package com.zendedex.xueqiutiyv.bean;

//优惠券赠送对象
public class PresentedBean {

    private int couponId;
    private String couponName;
    private int couponType;
    /**
     * The three deduction amounts and the two free amounts are independent int fields; nothing in
     * the code links them, so setting one never updates another.
     */
    private int deductionHMoney;
    private int deductionLMoney;
    private int deductionMoney;
    private int effectTime;
    private int freeHMoney;
    private int freeLMoney;
    /**
     * invalidTime is long while effectTime and receiveTime are int, so only it can hold values
     * above Integer.MAX_VALUE (2147483647); the int time fields wrap to negative past that.
     */
    private long invalidTime;
    private int purpose;
    private int receiveId;
    private int receiveTime;
    /**
     * satisfyMoney and subtractMoney are plain ints; nothing here checks that either is positive
     * or that one is larger than the other.
     */
    private int satisfyMoney;
    private int subtractMoney;
    private int userId;

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getDeductionHMoney() {
        return deductionHMoney;
    }

    public void setDeductionHMoney(int deductionHMoney) {
        this.deductionHMoney = deductionHMoney;
    }

    public int getDeductionLMoney() {
        return deductionLMoney;
    }

    public void setDeductionLMoney(int deductionLMoney) {
        this.deductionLMoney = deductionLMoney;
    }

    public int getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(int deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public int getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(int effectTime) {
        this.effectTime = effectTime;
    }

    public int getFreeHMoney() {
        return freeHMoney;
    }

    public void setFreeHMoney(int freeHMoney) {
        this.freeHMoney = freeHMoney;
    }

    public int getFreeLMoney() {
        return freeLMoney;
    }

    public void setFreeLMoney(int freeLMoney) {
        this.freeLMoney = freeLMoney;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    /**
     * Takes a long, so callers can pass a wide value without a cast, unlike setInvalidTime in
     * PurchaseCouponBean.UselessCouponListDTO, which takes an int.
     */
    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public int getPurpose() {
        return purpose;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public int getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getSatisfyMoney() {
        return satisfyMoney;
    }

    public void setSatisfyMoney(int satisfyMoney) {
        this.satisfyMoney = satisfyMoney;
    }

    public int getSubtractMoney() {
        return subtractMoney;
    }

    public void setSubtractMoney(int subtractMoney) {
        this.subtractMoney = subtractMoney;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
