/*
 * Pairs a text string with a list of GbLeagueBean entries. setList stores the given reference
 * without copying, so later changes to that list show through getList.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class SelectMatchMo {

    private String textInfo;
    private List<GbLeagueBean> list;

    public String getTextInfo() {
        return textInfo;
    }

    public void setTextInfo(String textInfo) {
        this.textInfo = textInfo;
    }

    public List<GbLeagueBean> getList() {
        return list;
    }

    public void setList(List<GbLeagueBean> list) {
        this.list = list;

    }
}
