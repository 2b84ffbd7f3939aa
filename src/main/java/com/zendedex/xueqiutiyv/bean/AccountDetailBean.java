/*
 * Plain holder for one account record: an amount, a business text, a time string and an integer
 * type, each with a getter and setter that store values without checks.
 */
package com.zendedex.xueqiutiyv.bean;

public class AccountDetailBean {

    private double amount;
    private String business;
    /**
     * The time is kept as text; nothing here parses it into a date or orders records by it.
     */
    private String time;
    private int type;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
