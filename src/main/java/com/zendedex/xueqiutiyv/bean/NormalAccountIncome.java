/*
 * Pairs an integer total, allAmount, with a list of BalanceListDTO entries, each holding a remake
 * text, a createTime long and an integer amount.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class NormalAccountIncome {

    /**
     * allAmount is stored as given; nothing here sums the entries of balanceList to derive or
     * check it.
     */
    private int allAmount;
    private List<BalanceListDTO> balanceList;

    public int getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(int allAmount) {
        this.allAmount = allAmount;
    }

    public List<BalanceListDTO> getBalanceList() {
        return balanceList;
    }

    public void setBalanceList(List<BalanceListDTO> balanceList) {
        this.balanceList = balanceList;
    }

    public static class BalanceListDTO {

        private String remake;
        /**
         * createTime is a long, so values beyond the int range still fit.
         */
        private long createTime;
        private int amount;

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
