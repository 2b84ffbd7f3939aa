/*
 * Holds a list of event entries, each with a match id, an int kind, a node count, an event time,
 * an explanation and a score string.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class BaliveBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Declared as an inner class, not a static one, so each Data needs an enclosing BaliveBean
     * instance and is created as bean.new Data().
     */
    public class Data {

        /**
         * matchId and nodeCount are Integer and can be null, while kind is an int that reads 0
         * when never set.
         */
        private Integer matchId;
        private int kind;
        private Integer nodeCount;
        private String eventTime;
        private String eventExplain;
        /**
         * Score is one string for the entry and is not split into home and away.
         */
        private String score;

        public Integer getMatchId() {
            return matchId;
        }

        public void setMatchId(Integer matchId) {
            this.matchId = matchId;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public Integer getNodeCount() {
            return nodeCount;
        }

        public void setNodeCount(Integer nodeCount) {
            this.nodeCount = nodeCount;
        }

        public String getEventTime() {
            return eventTime;
        }

        public void setEventTime(String eventTime) {
            this.eventTime = eventTime;
        }

        public String getEventExplain() {
            return eventExplain;
        }

        public void setEventExplain(String eventExplain) {
            this.eventExplain = eventExplain;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
