/*
 * A serializable holder for match, company and odds values, including first-prefixed odds and goal
 * values and Cn and En company names; every field can be null.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/*
    欧赔
 */
public class BbEuropeOddsVO implements Serializable {

    private Integer matchId;
    private Integer companyId;
    private Double homeOdds;
    private Double awayOdds;
    private Double firstHomeOdds;
    private Double firstAwayOdds;
    private Double firstFlatGoal;
    private Double flatOdds;
    private Long changeTime;

    private String  companyNameCn;
    private String  companyNameEn;

}
