/*
 * Holder for three lists of BaAnalysisBean under data, named home, away and common. Each list is
 * set and returned as given, without copying.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaAnalysisDataBean {

    /**
     * Stays null until set, so callers must check it before reaching any list.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Each of the three lists may be null on its own; an empty list and a missing one are not
         * told apart here.
         */
        private List<BaAnalysisBean> homeAnalysis;
        private List<BaAnalysisBean> awayAnalysis;
        private List<BaAnalysisBean> commonAnalysis;

        public List<BaAnalysisBean> getHomeAnalysis() {
            return homeAnalysis;
        }

        public void setHomeAnalysis(List<BaAnalysisBean> homeAnalysis) {
            this.homeAnalysis = homeAnalysis;
        }

        public List<BaAnalysisBean> getAwayAnalysis() {
            return awayAnalysis;
        }

        public void setAwayAnalysis(List<BaAnalysisBean> awayAnalysis) {
            this.awayAnalysis = awayAnalysis;
        }

        public List<BaAnalysisBean> getCommonAnalysis() {
            return commonAnalysis;
        }

        public void setCommonAnalysis(List<BaAnalysisBean> commonAnalysis) {
            this.commonAnalysis = commonAnalysis;
        }
    }
}
