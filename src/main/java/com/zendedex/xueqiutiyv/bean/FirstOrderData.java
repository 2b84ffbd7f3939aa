/*
 * Holds a boolean firstOrder flag and a list of RecommendActivityDTO entries, each made of four
 * int values with getters and setters. No code links the flag to the list, and neither class is
 * Serializable.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FirstOrderData {

    /**
     * Bean introspection treats isFirstOrder and setFirstOrder as the boolean property firstOrder,
     * which matches this field.
     */
    private boolean firstOrder;
    private List<RecommendActivityDTO> recommendActivity;

    public boolean isFirstOrder() {
        return firstOrder;
    }

    public void setFirstOrder(boolean isFirstOrder) {
        this.firstOrder = isFirstOrder;
    }

    public List<RecommendActivityDTO> getRecommendActivity() {
        return recommendActivity;
    }

    public void setRecommendActivity(List<RecommendActivityDTO> recommendActivity) {
        this.recommendActivity = recommendActivity;
    }

    public static class RecommendActivityDTO {

        private int eMoney;
        private int firstMoney;
        private int limit;
        private int sMoney;

        /**
         * Bean introspection names this property EMoney because two capitals follow get; getSMoney
         * likewise gives SMoney, while the fields stay eMoney and sMoney.
         */
        public int getEMoney() {
            return eMoney;
        }

        public void setEMoney(int eMoney) {
            this.eMoney = eMoney;
        }

        public int getFirstMoney() {
            return firstMoney;
        }

        public void setFirstMoney(int firstMoney) {
            this.firstMoney = firstMoney;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getSMoney() {
            return sMoney;
        }

        public void setSMoney(int sMoney) {
            this.sMoney = sMoney;
        }
    }
}
