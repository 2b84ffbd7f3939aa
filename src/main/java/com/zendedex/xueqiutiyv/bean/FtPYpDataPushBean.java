/*
 * Carries one pushed handicap-line record for a match from one company. It holds opening, live and
 * return-rate triples, each made of home odds, away odds and a line value, together with
 * identifiers, a change time and a type tag. Each field is a private String set and read directly
 * through its get/set pair, with no parsing, validation or cross-field checks.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 足球亚盘数据 实体类
 */
public class FtPYpDataPushBean {

	private String changeTime;
	private String companyId;
	private String companyName;
	private String companySourceId;
	private String firstAwayOdds;// 初盘——客队
	/**
	 * The line value is kept as text, so whatever form it arrives in is stored unchanged and must
	 * be parsed by the caller before any comparison.
	 */
	private String firstGoal;// 初盘——指数/盘口
	private String firstHomeOdds;// 初盘——主队
	private String isEntertained;
	/**
	 * matchId and the company identifiers are plain strings, and nothing here ties a record to a
	 * particular match object or company.
	 */
	private String matchId;
	private String realFirstAwayOdds;// 即时——客队
	private String realFirstGoal;// 即时——指数/盘口
	private String realFirstHomeOdds;// 即时——主队
	private String sourceId;
	private String timelyAwayOdds;// 返还率——客队
	private String timelyGoal;// 返还率——指数/盘口
	private String timelyHomeOdds;// 返还率——主队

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

	public String getFirstGoal() {
		return firstGoal;
	}

	public void setFirstGoal(String firstGoal) {
		this.firstGoal = firstGoal;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getIsEntertained() {
		return isEntertained;
	}

	public void setIsEntertained(String isEntertained) {
		this.isEntertained = isEntertained;
	}

	public String getRealFirstGoal() {
		return realFirstGoal;
	}

	public void setRealFirstGoal(String realFirstGoal) {
		this.realFirstGoal = realFirstGoal;
	}

	public String getTimelyGoal() {
		return timelyGoal;
	}

	public void setTimelyGoal(String timelyGoal) {
		this.timelyGoal = timelyGoal;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * type is declared between accessors. Field order does not affect Java behaviour, and the
	 * field starts as null like the others.
	 */
	private String type;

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
	 * Like every setter in the class, it replaces the field with no check, so passing null clears
	 * a value that was set earlier.
	 */
	public void setRealFirstHomeOdds(String realFirstHomeOdds) {
		this.realFirstHomeOdds = realFirstHomeOdds;
	}
}
