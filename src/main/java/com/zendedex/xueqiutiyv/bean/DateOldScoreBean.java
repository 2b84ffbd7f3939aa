/*
 * Groups ScoreBean items under one date string with plain getters and setters; unlike CouponBean
 * it is not Serializable, and its list stays null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class DateOldScoreBean {

    private String date;
    private List<ScoreBean> matchList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ScoreBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<ScoreBean> matchList) {
        this.matchList = matchList;
    }
}
