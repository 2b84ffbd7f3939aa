/*
 * Holds one league entry from a data source as a serializable plain record: a selection flag, a
 * match count kept as text, a numeric league id, a source number kept as text, and full and short
 * names in simplified Chinese, traditional Chinese and English. The accessors only store and
 * return values, with no checks or conversion.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/**
 * 备用源赛事
 */

public class GbLeagueBean implements Serializable {
    /**
     * Starts false on a new instance because no constructor sets it, and setSelect overwrites it
     * with whatever flag the caller passes.
     */
    private boolean isSelect;
    /**
     * Stored as a String, so a caller that needs to count or compare it must parse it first.
     */
    private String matchCount; //'场次'

    /**
     * Boxed Integer, so it stays null until set, and unboxing it to an int before then throws a
     * NullPointerException.
     */
    private Integer leagueId; //'赛事ID',
    private String sourceId;// 数据源编号
    private String nameCn; //'简体名称',
    private String nameTrad; //'繁体名称',
    private String nameEn; //'英文名称',
    private String nameCnShort; //'简体简称',
    private String nameTradShort; //'繁体简称',
    private String nameEnShort; //'英文简称',

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public String getNameTrad() {
        return nameTrad;
    }

    public void setNameTrad(String nameTrad) {
        this.nameTrad = nameTrad;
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

    public String getNameTradShort() {
        return nameTradShort;
    }

    public void setNameTradShort(String nameTradShort) {
        this.nameTradShort = nameTradShort;
    }

    public String getNameEnShort() {
        return nameEnShort;
    }

    public void setNameEnShort(String nameEnShort) {
        this.nameEnShort = nameEnShort;
    }
}
