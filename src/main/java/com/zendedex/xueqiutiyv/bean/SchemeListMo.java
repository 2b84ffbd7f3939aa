/*
 * Wraps a list of Scheme records in data, which stays null until setData is called; each Scheme is
 * a flat holder of ids, state numbers, an amount and a nested RecommendDetailBean, with nothing
 * beyond getters and setters.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class SchemeListMo {

    private List<Scheme> data;

    public List<Scheme> getData() {
        return data;
    }

    public void setData(List<Scheme> data) {
        this.data = data;
    }

    /**
     * One list entry; the ids and createTime are kept as strings, so any parsing or ordering by
     * time is left to the caller.
     */
    public static class Scheme {

        private String userId;
        private String sourceId;
        private String contentType;
        /**
         * Declared as Object, so the real type of content is only known at run time and must be
         * checked with instanceof before casting.
         */
        private Object content;
        private String createTime;
        private String orderId;
        /**
         * orderState and buyState are primitive ints that read 0 when unset, so 0 cannot be told
         * apart from a missing value.
         */
        private int orderState;
        private int buyState;
        /**
         * Boxed, so realAmount is null when no amount was set; unboxing it into an int without a
         * null check throws NullPointerException.
         */
        private Integer realAmount;
        private RecommendDetailBean recommendDetailBean;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getBuyState() {
            return buyState;
        }

        public void setBuyState(int buyState) {
            this.buyState = buyState;
        }

        public Integer getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(Integer realAmount) {
            this.realAmount = realAmount;
        }

        public RecommendDetailBean getRecommendDetailBean() {
            return recommendDetailBean;
        }

        public void setRecommendDetailBean(RecommendDetailBean recommendDetailBean) {
            this.recommendDetailBean = recommendDetailBean;
        }
    }
}
