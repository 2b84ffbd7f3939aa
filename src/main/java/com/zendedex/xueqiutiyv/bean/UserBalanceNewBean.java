/*
 * Holds an allAmount total next to a list of Balance entries; the total is stored as given and is
 * never computed from the entries, so the two can disagree.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class UserBalanceNewBean {

    private Integer allAmount;
    private List<Balance> balanceList;

    public Integer getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(Integer allAmount) {
        this.allAmount = allAmount;
    }

    public List<Balance> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<Balance> balanceList) {
        this.balanceList = balanceList;
    }

    /**
     * One balance entry with an amount, two int codes, three text fields and a creation time.
     */
    public static class Balance {

        /**
         * Boxed, so amount is null when missing; summing entries needs a null check before
         * unboxing.
         */
        private Integer amount;
        /**
         * btype and otype are plain ints with no range checks here, and read 0 when unset.
         */
        private int btype;
        private int otype;
        private String outerId;
        private String description;
        private String remake;
        /**
         * A Long, unlike the String createTime of SchemeListMo.Scheme, and null when unset.
         */
        private Long createTime;

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public int getBtype() {
            return btype;
        }

        public void setBtype(int btype) {
            this.btype = btype;
        }

        public int getOtype() {
            return otype;
        }

        public void setOtype(int otype) {
            this.otype = otype;
        }

        public String getOuterId() {
            return outerId;
        }

        public void setOuterId(String outerId) {
            this.outerId = outerId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
