/*
 * Groups FtMatchLikeBean items under a single date string, with the same shape as the other date
 * beans and no parsing or checking of its own.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class DateLikeScoreBean {

    private String date;
    private List<FtMatchLikeBean> matchList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FtMatchLikeBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<FtMatchLikeBean> matchList) {
        this.matchList = matchList;
    }
}
