/*
 * Holds six String values: a league name, a home team, an away team, a play type, a match time and
 * a slogan. Each is passed through accessors that apply no check.
 */
package com.zendedex.xueqiutiyv.bean;

public class ContentBean {
    private String leagueName;
    private String homeTeam;
    private String awayTeam;
    private String playType;
    private String matchTime;

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * The field is declared after its accessors, which Java allows for instance fields anywhere in
     * the class body. The methods above still read and write it, and it starts null like the other
     * five.
     */
    private String slogan;
}
