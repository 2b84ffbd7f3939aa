/*
 * Stores one serializable odds snapshot for a match and a company, with every field private and no
 * accessors.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class BABsOddsFlowBean implements Serializable {
    private Integer matchId;
    private Integer companyId;
    private Double upOdds;
    private Double goal;
    private Double downOdds;
    private Long changeTime;
}
