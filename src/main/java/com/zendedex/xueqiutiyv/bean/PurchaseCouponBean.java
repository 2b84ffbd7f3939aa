/*
 * Splits coupons into a useful list and a useless list and makes the whole structure Parcelable,
 * which lets it be put in an Intent or Bundle. writeToParcel writes the useful list and then the
 * useless list with writeList. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order into fresh ArrayLists. Each nested DTO flattens its sixteen fields in one fixed
 * order, and both its Parcel constructor and its readFromParcel read them back in that order. The
 * two DTOs carry the same field names, but UsefulCouponListDTO keeps money amounts as double and
 * UselessCouponListDTO keeps them as int, so their parcel layouts differ.
 */
package com.zendedex.xueqiutiyv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * With the no-arg constructor both lists start null. After unparcelling they are not null, because
 * the Parcel constructor creates each ArrayList before reading into it.
 */
public class PurchaseCouponBean implements Parcelable {

    /**
     * Order matters: this list is written and read first. Swapping the two lists in writeToParcel
     * without swapping them in both readers would fill each list with the other list's elements.
     * Generics are erased at runtime, so nothing would fail at that point.
     */
    private List<UsefulCouponListDTO> usefulCouponList;
    private List<UselessCouponListDTO> uselessCouponList;

    public List<UsefulCouponListDTO> getUsefulCouponList() {
        return usefulCouponList;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to it show up in
     * getUsefulCouponList and in the next writeToParcel.
     */
    public void setUsefulCouponList(List<UsefulCouponListDTO> usefulCouponList) {
        this.usefulCouponList = usefulCouponList;
    }

    public List<UselessCouponListDTO> getUselessCouponList() {
        return uselessCouponList;
    }

    public void setUselessCouponList(List<UselessCouponListDTO> uselessCouponList) {
        this.uselessCouponList = uselessCouponList;
    }

    /**
     * One entry of the useful list. Its money fields are double, so they can hold fractional
     * amounts such as 12.5.
     */
    public static class UsefulCouponListDTO implements Parcelable {

        private int couponId;
        private String couponName;
        private int couponType;
        /**
         * Each double money field is written with writeDouble and read with readDouble. Changing
         * one to int means changing writeToParcel, readFromParcel and the Parcel constructor
         * together, or every later field is misread.
         */
        private double deductionHMoney;
        private double deductionLMoney;
        private double deductionMoney;
        private int effectTime;
        private double freeHMoney;
        private double freeLMoney;
        private long invalidTime;
        private int purpose;
        private int receiveId;
        private int receiveTime;
        private double satisfyMoney;
        private double subtractMoney;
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

        public double getDeductionHMoney() {
            return deductionHMoney;
        }

        /**
         * The parameter is int, so a value set here widens to a whole-number double:
         * setDeductionHMoney(15) stores 15.0, and 15.5 cannot be set through this method. Every
         * other money setter in this class takes an int the same way.
         */
        public void setDeductionHMoney(int deductionHMoney) {
            this.deductionHMoney = deductionHMoney;
        }

        public double getDeductionLMoney() {
            return deductionLMoney;
        }

        public void setDeductionLMoney(int deductionLMoney) {
            this.deductionLMoney = deductionLMoney;
        }

        public double getDeductionMoney() {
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

        public double getFreeHMoney() {
            return freeHMoney;
        }

        public void setFreeHMoney(int freeHMoney) {
            this.freeHMoney = freeHMoney;
        }

        public double getFreeLMoney() {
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

        public int getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(int receiveTime) {
            this.receiveTime = receiveTime;
        }

        public double getSatisfyMoney() {
            return satisfyMoney;
        }

        public void setSatisfyMoney(int satisfyMoney) {
            this.satisfyMoney = satisfyMoney;
        }

        public double getSubtractMoney() {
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

        /**
         * Returns 0 because no file descriptors are written; CONTENTS_FILE_DESCRIPTOR is the flag
         * this value would report.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the sixteen fields in declaration order. A Parcel carries no field names, so the
         * readers must take the same types in the same order. Reading couponType as a double
         * instead of an int, for example, would shift every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.couponId);
            // writeString accepts null and readString returns null for it, so a null couponName
            // comes back as null.
            dest.writeString(this.couponName);
            dest.writeInt(this.couponType);
            dest.writeDouble(this.deductionHMoney);
            dest.writeDouble(this.deductionLMoney);
            dest.writeDouble(this.deductionMoney);
            dest.writeInt(this.effectTime);
            dest.writeDouble(this.freeHMoney);
            dest.writeDouble(this.freeLMoney);
            // invalidTime is the one long in the sequence, written between freeLMoney and purpose.
            dest.writeLong(this.invalidTime);
            dest.writeInt(this.purpose);
            dest.writeInt(this.receiveId);
            dest.writeInt(this.receiveTime);
            dest.writeDouble(this.satisfyMoney);
            dest.writeDouble(this.subtractMoney);
            dest.writeInt(this.userId);
        }

        /**
         * Refills an existing instance using the same sequence as the Parcel constructor. CREATOR
         * does not call it, so the two must be kept in step by hand whenever fields change.
         */
        public void readFromParcel(Parcel source) {
            this.couponId = source.readInt();
            this.couponName = source.readString();
            this.couponType = source.readInt();
            this.deductionHMoney = source.readDouble();
            this.deductionLMoney = source.readDouble();
            this.deductionMoney = source.readDouble();
            this.effectTime = source.readInt();
            this.freeHMoney = source.readDouble();
            this.freeLMoney = source.readDouble();
            this.invalidTime = source.readLong();
            this.purpose = source.readInt();
            this.receiveId = source.readInt();
            this.receiveTime = source.readInt();
            this.satisfyMoney = source.readDouble();
            this.subtractMoney = source.readDouble();
            this.userId = source.readInt();
        }

        /**
         * Leaves couponName null and every number 0 until the setters are called.
         */
        public UsefulCouponListDTO() {
        }

        /**
         * Called by CREATOR.createFromParcel. Being protected, it is reachable from this package
         * and from subclasses; other code goes through CREATOR.
         */
        protected UsefulCouponListDTO(Parcel in) {
            this.couponId = in.readInt();
            this.couponName = in.readString();
            this.couponType = in.readInt();
            this.deductionHMoney = in.readDouble();
            this.deductionLMoney = in.readDouble();
            this.deductionMoney = in.readDouble();
            this.effectTime = in.readInt();
            this.freeHMoney = in.readDouble();
            this.freeLMoney = in.readDouble();
            this.invalidTime = in.readLong();
            this.purpose = in.readInt();
            this.receiveId = in.readInt();
            this.receiveTime = in.readInt();
            this.satisfyMoney = in.readDouble();
            this.subtractMoney = in.readDouble();
            this.userId = in.readInt();
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparcelling, for
         * example from readList in PurchaseCouponBean, so renaming it breaks reading.
         */
        public static final Creator<UsefulCouponListDTO> CREATOR = new Creator<UsefulCouponListDTO>() {
            @Override
            public UsefulCouponListDTO createFromParcel(Parcel source) {
                return new UsefulCouponListDTO(source);
            }

            // Returns an array of the given size filled with nulls, for Parcel methods that build
            // typed arrays.
            @Override
            public UsefulCouponListDTO[] newArray(int size) {
                return new UsefulCouponListDTO[size];
            }
        };


    }


    /**
     * Has the same field names as UsefulCouponListDTO, but every money field is int and is written
     * with writeInt. From deductionHMoney on, the useful DTO writes 8-byte doubles where this one
     * writes 4-byte ints, so a parcel written by one DTO cannot be read by the other.
     */
    public static class UselessCouponListDTO implements Parcelable {

        private int couponId;
        private String couponName;
        private int couponType;
        private int deductionHMoney;
        private int deductionLMoney;
        private int deductionMoney;
        private int effectTime;
        private int freeHMoney;
        private int freeLMoney;
        private long invalidTime;
        private int purpose;
        private int receiveId;
        private int receiveTime;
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
         * Takes an int although the field is long, so values above 2147483647 cannot be set
         * through it. The parcel code still writes and reads the full long.
         */
        public void setInvalidTime(int invalidTime) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sequence: int, String, int, six int amounts and effectTime, a long for invalidTime, then
         * ints to the end. readFromParcel and the Parcel constructor below mirror it field for
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.couponId);
            dest.writeString(this.couponName);
            dest.writeInt(this.couponType);
            dest.writeInt(this.deductionHMoney);
            dest.writeInt(this.deductionLMoney);
            dest.writeInt(this.deductionMoney);
            dest.writeInt(this.effectTime);
            dest.writeInt(this.freeHMoney);
            dest.writeInt(this.freeLMoney);
            dest.writeLong(this.invalidTime);
            dest.writeInt(this.purpose);
            dest.writeInt(this.receiveId);
            dest.writeInt(this.receiveTime);
            dest.writeInt(this.satisfyMoney);
            dest.writeInt(this.subtractMoney);
            dest.writeInt(this.userId);
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor. CREATOR does
         * not use it, so edits must be made in both places.
         */
        public void readFromParcel(Parcel source) {
            this.couponId = source.readInt();
            this.couponName = source.readString();
            this.couponType = source.readInt();
            this.deductionHMoney = source.readInt();
            this.deductionLMoney = source.readInt();
            this.deductionMoney = source.readInt();
            this.effectTime = source.readInt();
            this.freeHMoney = source.readInt();
            this.freeLMoney = source.readInt();
            this.invalidTime = source.readLong();
            this.purpose = source.readInt();
            this.receiveId = source.readInt();
            this.receiveTime = source.readInt();
            this.satisfyMoney = source.readInt();
            this.subtractMoney = source.readInt();
            this.userId = source.readInt();
        }

        public UselessCouponListDTO() {
        }

        /**
         * Reached through CREATOR. It reads the ints for the money fields where
         * UsefulCouponListDTO reads doubles.
         */
        protected UselessCouponListDTO(Parcel in) {
            this.couponId = in.readInt();
            this.couponName = in.readString();
            this.couponType = in.readInt();
            this.deductionHMoney = in.readInt();
            this.deductionLMoney = in.readInt();
            this.deductionMoney = in.readInt();
            this.effectTime = in.readInt();
            this.freeHMoney = in.readInt();
            this.freeLMoney = in.readInt();
            this.invalidTime = in.readLong();
            this.purpose = in.readInt();
            this.receiveId = in.readInt();
            this.receiveTime = in.readInt();
            this.satisfyMoney = in.readInt();
            this.subtractMoney = in.readInt();
            this.userId = in.readInt();
        }

        /**
         * Looked up by the name CREATOR when readList in PurchaseCouponBean rebuilds elements of
         * the useless list.
         */
        public static final Creator<UselessCouponListDTO> CREATOR = new Creator<UselessCouponListDTO>() {
            @Override
            public UselessCouponListDTO createFromParcel(Parcel source) {
                return new UselessCouponListDTO(source);
            }

            @Override
            public UselessCouponListDTO[] newArray(int size) {
                return new UselessCouponListDTO[size];
            }
        };
    }

    /**
     * Returns 0 because neither list writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList stores each element through writeValue, which for a Parcelable records the class
     * name and then calls that element's writeToParcel. A null list is written as length -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.usefulCouponList);
        dest.writeList(this.uselessCouponList);
    }

    /**
     * Replaces both lists on this instance with fresh ones, reading in the order writeToParcel
     * wrote them.
     */
    public void readFromParcel(Parcel source) {
        // The new ArrayList is created first because readList appends into the list it is given. A
        // list that was written as null reads back as an empty list, not null.
        this.usefulCouponList = new ArrayList<UsefulCouponListDTO>();
        // The class loader lets readList resolve the class name that writeValue stored and find
        // that class's CREATOR; with a loader that cannot see the DTO class, reading fails.
        source.readList(this.usefulCouponList, UsefulCouponListDTO.class.getClassLoader());
        this.uselessCouponList = new ArrayList<UselessCouponListDTO>();
        source.readList(this.uselessCouponList, UselessCouponListDTO.class.getClassLoader());
    }

    public PurchaseCouponBean() {
    }

    /**
     * Performs the same reads as readFromParcel, useful list first and then the useless list,
     * matching writeToParcel.
     */
    protected PurchaseCouponBean(Parcel in) {
        this.usefulCouponList = new ArrayList<UsefulCouponListDTO>();
        in.readList(this.usefulCouponList, UsefulCouponListDTO.class.getClassLoader());
        this.uselessCouponList = new ArrayList<UselessCouponListDTO>();
        in.readList(this.uselessCouponList, UselessCouponListDTO.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unparcelling a PurchaseCouponBean, for example from an
     * Intent extra.
     */
    public static final Creator<PurchaseCouponBean> CREATOR = new Creator<PurchaseCouponBean>() {
        @Override
        public PurchaseCouponBean createFromParcel(Parcel source) {
            return new PurchaseCouponBean(source);
        }

        @Override
        public PurchaseCouponBean[] newArray(int size) {
            return new PurchaseCouponBean[size];
        }
    };
}
