/*
 * Holds a coupon response as two lists of the same item type, one for usable and one for unusable
 * coupons, each reachable only through its getter and setter. Every item is a nested CanUseListDTO
 * of whole-number amounts, long times, a name and its own canUse flag. Which list an item sits in
 * and its canUse flag are both plain data, and no code ties them together. Nothing is computed or
 * checked, and both lists stay null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {

    /**
     * Uses the same item class as canUseList, so an item's own canUse value is not forced to match
     * the list it is placed in.
     */
    private List<CanUseListDTO> canNotUseList;
    private List<CanUseListDTO> canUseList;

    public List<CanUseListDTO> getCanNotUseList() {
        return canNotUseList;
    }

    public void setCanNotUseList(List<CanUseListDTO> canNotUseList) {
        this.canNotUseList = canNotUseList;
    }

    public List<CanUseListDTO> getCanUseList() {
        return canUseList;
    }

    public void setCanUseList(List<CanUseListDTO> canUseList) {
        this.canUseList = canUseList;
    }

    /**
     * Declared static, so it can be created without an outer CouponBean instance. It also
     * implements Serializable, so a CouponBean and its items can go through Java serialization
     * when the list objects holding them are serializable too.
     */
    public static class CanUseListDTO implements Serializable {

        private boolean canUse;
        private int couponId;
        private String couponName;
        private int couponType;
        /**
         * Money amounts here are int, so they hold whole numbers only, and this class fixes no
         * unit for them.
         */
        private int deductionMoney;
        /**
         * Times here are long and stored exactly as given; no unit, time zone or ordering between
         * sTime, eTime, receiveTime and invalidTime is checked.
         */
        private long eTime;
        private int freeHMoney;
        private int freeLMoney;
        private long invalidTime;
        private int purpose;
        private int receiveId;
        private long receiveTime;
        private long sTime;
        private int satisfyMoney;
        private int subtractMoney;
        private int usedState;

        /**
         * The getter is isCanUse and the setter is setCanUse, so bean introspection reports the
         * boolean property as canUse, matching the field name.
         */
        public boolean isCanUse() {
            return canUse;
        }

        public void setCanUse(boolean isCanUse) {
            this.canUse = isCanUse;
        }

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

        public int getDeductionMoney() {
            return deductionMoney;
        }

        public void setDeductionMoney(int deductionMoney) {
            this.deductionMoney = deductionMoney;
        }

        /**
         * The two capitals after get make bean introspection name this property ETime, not eTime,
         * while field-based mappers see the field eTime; getSTime likewise gives STime.
         */
        public long getETime() {
            return eTime;
        }

        public void setETime(long eTime) {
            this.eTime = eTime;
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

        public long getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public long getSTime() {
            return sTime;
        }

        public void setSTime(long sTime) {
            this.sTime = sTime;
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

        public int getUsedState() {
            return usedState;
        }

        public void setUsedState(int usedState) {
            this.usedState = usedState;
        }
    }
}
