/*
 * Holds a result code, a match id and type, and two lists of Integer ids named fbMatchList and
 * bbMatchList.
 */
package com.zendedex.xueqiutiyv.bean;

import java.util.List;

public class CheckRelevanceMatchBean {

    /**
     * result and matchId are int and read 0 when unset, while matchType and both lists start null.
     */
    private int result;
    private int matchId;
    private String matchType;
    /**
     * The lists hold Integer, so an element may be null, and unboxing a null element into an int
     * throws NullPointerException.
     */
    private List<Integer> fbMatchList;
    private List<Integer> bbMatchList;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public List<Integer> getFbMatchList() {
        return fbMatchList;
    }

    public void setFbMatchList(List<Integer> fbMatchList) {
        this.fbMatchList = fbMatchList;
    }

    public List<Integer> getBbMatchList() {
        return bbMatchList;
    }

    public void setBbMatchList(List<Integer> bbMatchList) {
        this.bbMatchList = bbMatchList;
    }
}
