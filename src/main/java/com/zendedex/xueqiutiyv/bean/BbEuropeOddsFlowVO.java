/*
 * A serializable holder for a match, a company, three odds values and a change time, all boxed and
 * nullable.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/*
    欧赔
 */
public class BbEuropeOddsFlowVO implements Serializable {

    private Integer matchId;
    private Integer companyId;
    private Double homeOdds;
    private Double awayOdds;
    private Double flatOdds;
    private Long changeTime;
}
