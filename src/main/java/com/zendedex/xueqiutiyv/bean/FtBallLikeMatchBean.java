/*
 * Wraps a Data object that holds a list of DateBean entries and a list of FtMatchLikeBean entries;
 * the classes only store and return these references, and each stays null until its setter runs.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtBallLikeMatchBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private List<DateBean> dates;
        private List<FtMatchLikeBean> matches;

        public List<DateBean> getDates() {
            return dates;
        }

        public void setDates(List<DateBean> dates) {
            this.dates = dates;
        }

        public List<FtMatchLikeBean> getMatches() {
            return matches;
        }

        public void setMatches(List<FtMatchLikeBean> matches) {
            this.matches = matches;
        }
    }
}
