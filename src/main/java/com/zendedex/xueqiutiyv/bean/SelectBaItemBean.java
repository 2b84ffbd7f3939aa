/*
 * Describes one league entry in a selectable list: the league id, names in several full and short
 * forms, a match count and a selected flag. leagueId and matchCount are Integer wrappers that
 * start null, so unboxing them to int before they are set throws NullPointerException.
 */
package com.zendedex.xueqiutiyv.bean;

public class SelectBaItemBean {
    private String nameEnShort;
    private String nameTradShort;
    /**
     * Integer rather than int, so null means not set. Compare ids with equals, since == on Integer
     * compares references outside the cached range -128 to 127.
     */
    private Integer leagueId;
    private String nameCn;
    private String nameCnShort;
    private Integer matchCount;
    private String nameEn;
    /**
     * The isSelect/setSelect accessors expose this as a property named select, and it starts
     * false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNameEnShort() {
        return nameEnShort;
    }

    public void setNameEnShort(String nameEnShort) {
        this.nameEnShort = nameEnShort;
    }

    public String getNameTradShort() {
        return nameTradShort;
    }

    public void setNameTradShort(String nameTradShort) {
        this.nameTradShort = nameTradShort;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(Integer matchCount) {
        this.matchCount = matchCount;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCnShort() {
        return nameCnShort;
    }

    public void setNameCnShort(String nameCnShort) {
        this.nameCnShort = nameCnShort;
    }
}
