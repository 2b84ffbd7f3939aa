/*
 * Wraps a Data object that holds a list of DateBean items and a list of ScoreBean items under
 * matchs; the two lists are set independently and nothing ties their sizes together.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class OldResultScoreBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<DateBean> dates;
        private List<ScoreBean> matchs;

        public List<DateBean> getDates() {
            return dates;
        }

        public void setDates(List<DateBean> dates) {
            this.dates = dates;
        }

        public List<ScoreBean> getMatchs() {
            return matchs;
        }

        public void setMatchs(List<ScoreBean> matchs) {
            this.matchs = matchs;
        }
    }
}
