/*
 * Pairs a date string with a list of MatchInfoBean entries, both held and returned through plain
 * accessors without checks.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class FtDateMatchBean {
    private String date;
    private List<MatchInfoBean> matchList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<MatchInfoBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MatchInfoBean> matchList) {
        this.matchList = matchList;
    }
}
