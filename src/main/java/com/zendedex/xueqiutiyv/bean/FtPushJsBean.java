/*
 * Holds one pushed statistics message for a match: a source id, a match id and a list of statistic
 * rows. Each row carries a key, a type, a tech id and home and away values, all as text. Nothing
 * is parsed or checked, and every field reads null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtPushJsBean {

    private String sourceId;
    private String matchId;
    /**
     * Null until set; the getter returns the very list that was set, not a copy, so changes made
     * through either reference are seen by both.
     */
    private List<Statistic> statisticData;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public List<Statistic> getStatisticData() {
        return statisticData;
    }

    public void setStatisticData(List<Statistic> statisticData) {
        this.statisticData = statisticData;
    }

    /**
     * Inner rather than static, so each Statistic needs an enclosing FtPushJsBean instance and is
     * created outside the class as bean.new Statistic().
     */
    public class Statistic {

        private String sourceType;
        private String typeKey;
        private String awayValue;
        private String techId;
        private String homeValue;
        private String typeValue;

        public String getTypeKey() {
            return typeKey;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getAwayValue() {
            return awayValue;
        }

        public void setAwayValue(String awayValue) {
            this.awayValue = awayValue;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }

        public String getHomeValue() {
            return homeValue;
        }

        public void setHomeValue(String homeValue) {
            this.homeValue = homeValue;
        }

        public String getTechId() {
            return techId;
        }

        public void setTechId(String techId) {
            this.techId = techId;
        }

    }
}
