/*
 * Pairs one date string with the list of BaMatchBean items for it; the date is kept as unparsed
 * text, and both fields stay null until set.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class DateBaMatchBean {

    private String date;
    private List<BaMatchBean> matchList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<BaMatchBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<BaMatchBean> matchList) {
        this.matchList = matchList;
    }
}
