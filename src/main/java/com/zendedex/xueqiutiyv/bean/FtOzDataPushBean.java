/*
 * Carries one pushed odds record for a match from one company, with opening, live and return-rate
 * values for home, draw and away. It also holds identifiers, a change time and a type tag. All
 * fields are private Strings reached through direct get/set pairs with no parsing or checks, so
 * numbers stay as text and every value is null until its setter runs.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 足球欧赔数据 实体类
 */
public class FtOzDataPushBean {

	/**
	 * changeTime is text, so sorting records by time requires the caller to parse it.
	 */
	private String changeTime;
	private String companyId;
	private String companyName;
	/**
	 * companySourceId, companyId, sourceId and matchId are separate strings, and nothing in this
	 * class links one to another.
	 */
	private String companySourceId;
	private String firstAwayOdds;// 初盘客队
	private String firstFlatOdds;// 初盘 平
	private String firstHomeOdds;// 初盘 主队
	private String isEntertained;
	private String matchId;
	private String realFirstAwayOdds;// 即时赔率 客队
	private String realFirstHomeOdds;// 即时 赔率 主队
	/**
	 * The live draw field is named realFlatOdds, while its home and away partners carry the
	 * realFirst prefix, so code that builds field names from a pattern must handle this one
	 * separately.
	 */
	private String realFlatOdds;// 即时 平
	private String sourceId;
	private String timelyAwayOdds;// 返还率 客队
	private String timelyFlatOdds;// 返还率 平
	private String timelyHomeOdds;// 返还率 主队
	private String type;

	public String getCompanySourceId() {
		return companySourceId;
	}

	public void setCompanySourceId(String companySourceId) {
		this.companySourceId = companySourceId;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getFirstFlatOdds() {
		return firstFlatOdds;
	}

	public void setFirstFlatOdds(String firstFlatOdds) {
		this.firstFlatOdds = firstFlatOdds;
	}

	public String getTimelyFlatOdds() {
		return timelyFlatOdds;
	}

	public void setTimelyFlatOdds(String timelyFlatOdds) {
		this.timelyFlatOdds = timelyFlatOdds;
	}

	public String getIsEntertained() {
		return isEntertained;
	}

	public void setIsEntertained(String isEntertained) {
		this.isEntertained = isEntertained;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFirstAwayOdds() {
		return firstAwayOdds;
	}

	public void setFirstAwayOdds(String firstAwayOdds) {
		this.firstAwayOdds = firstAwayOdds;
	}

	public String getRealFirstAwayOdds() {
		return realFirstAwayOdds;
	}

	public void setRealFirstAwayOdds(String realFirstAwayOdds) {
		this.realFirstAwayOdds = realFirstAwayOdds;
	}

	public String getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(String changeTime) {
		this.changeTime = changeTime;
	}

	public String getRealFlatOdds() {
		return realFlatOdds;
	}

	public void setRealFlatOdds(String realFlatOdds) {
		this.realFlatOdds = realFlatOdds;
	}

	public String getTimelyHomeOdds() {
		return timelyHomeOdds;
	}

	public void setTimelyHomeOdds(String timelyHomeOdds) {
		this.timelyHomeOdds = timelyHomeOdds;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getFirstHomeOdds() {
		return firstHomeOdds;
	}

	public void setFirstHomeOdds(String firstHomeOdds) {
		this.firstHomeOdds = firstHomeOdds;
	}

	public String getTimelyAwayOdds() {
		return timelyAwayOdds;
	}

	public void setTimelyAwayOdds(String timelyAwayOdds) {
		this.timelyAwayOdds = timelyAwayOdds;
	}

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public String getRealFirstHomeOdds() {
		return realFirstHomeOdds;
	}

	/**
	 * Odds arrive as text, so a value such as 1.85 must be parsed by the caller, and a null or
	 * empty string is stored unchanged.
	 */
	public void setRealFirstHomeOdds(String realFirstHomeOdds) {
		this.realFirstHomeOdds = realFirstHomeOdds;
	}
}
