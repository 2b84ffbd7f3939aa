/*
 * Holds a bar's id and introduction together with the match bound to it and that match's detail
 * object.
 */
package com.zendedex.xueqiutiyv.bean;

public class UpdataBarMatchMo {

    /**
     * barId is a String here, unlike the int barId of RelevanceBarBean, so passing it between the
     * two needs conversion; matchType and matchId are boxed and null when unset.
     */
    private String barId;
    private String barIntroduction;
    private Integer matchType;
    private Integer matchId;
    private GbMatchDetailBean matchDetailVO;

    public String getBarId() {
        return barId;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public String getBarIntroduction() {
        return barIntroduction;
    }

    public void setBarIntroduction(String barIntroduction) {
        this.barIntroduction = barIntroduction;
    }

    public Integer getMatchType() {
        return matchType;
    }

    public void setMatchType(Integer matchType) {
        this.matchType = matchType;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public GbMatchDetailBean getMatchDetailVO() {
        return matchDetailVO;
    }

    public void setMatchDetailVO(GbMatchDetailBean matchDetailVO) {
        this.matchDetailVO = matchDetailVO;
    }
}
