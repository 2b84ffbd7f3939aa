/*
 * Carries one update of three odds values (home, flat and away) for a match and company pair, all
 * as strings.
 */
package com.zendedex.xueqiutiyv.bean;

public class BaPOzDataPushBean {

    /**
     * matchId and companyId together identify what the odds apply to; both stay null until set.
     */
    private String matchId;
    private String companyId;
    /**
     * Odds are text, so numeric use needs parsing; for example, "1.85" becomes 1.85.
     */
    private String homeOdds;
    private String flatOdds;
    private String awayOdds;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(String homeOdds) {
        this.homeOdds = homeOdds;
    }

    public String getFlatOdds() {
        return flatOdds;
    }

    public void setFlatOdds(String flatOdds) {
        this.flatOdds = flatOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }
}
