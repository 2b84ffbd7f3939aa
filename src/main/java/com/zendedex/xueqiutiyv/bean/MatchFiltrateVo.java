/*
 * Pairs a type string with a list of GbLeagueBean entries; the list is stored by reference, so
 * changes to it after setFiltrateList show through the getter.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class MatchFiltrateVo {

    private String type;
    private List<GbLeagueBean> filtrateList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GbLeagueBean> getFiltrateList() {
        return filtrateList;
    }

    public void setFiltrateList(List<GbLeagueBean> filtrateList) {
        this.filtrateList = filtrateList;
    }
}
