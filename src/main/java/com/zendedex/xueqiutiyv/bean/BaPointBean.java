/*
 * Pairs an int code with a Data that holds three odds lists: asia and europe lists of
 * BaAsiaOddsBean and a bs list of BaBsOddsBean. code reads 0 when never set, and data and each
 * list stay null until assigned.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaPointBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<BaAsiaOddsBean> asiaOddsList;
        /**
         * Uses the same element type, BaAsiaOddsBean, as asiaOddsList, so one item handler can
         * read both lists.
         */
        private List<BaAsiaOddsBean> europeOddsList;
        private List<BaBsOddsBean> bsOddsList;

        public List<BaAsiaOddsBean> getAsiaOddsList() {
            return asiaOddsList;
        }

        public void setAsiaOddsList(List<BaAsiaOddsBean> asiaOddsList) {
            this.asiaOddsList = asiaOddsList;
        }

        public List<BaAsiaOddsBean> getEuropeOddsList() {
            return europeOddsList;
        }

        public void setEuropeOddsList(List<BaAsiaOddsBean> europeOddsList) {
            this.europeOddsList = europeOddsList;
        }

        public List<BaBsOddsBean> getBsOddsList() {
            return bsOddsList;
        }

        public void setBsOddsList(List<BaBsOddsBean> bsOddsList) {
            this.bsOddsList = bsOddsList;
        }
    }
}
