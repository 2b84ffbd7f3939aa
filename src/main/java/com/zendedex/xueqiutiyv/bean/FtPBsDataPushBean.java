/*
 * Carries one pushed goal-line odds record for a match from one company. It holds opening, live
 * and return-rate triples, each made of a line value plus high and low odds, together with
 * identifiers, a change time and a type tag. All fields are private Strings read and assigned
 * directly through get/set pairs, with no parsing or checks. Every value is null until set.
 */
package com.zendedex.xueqiutiyv.bean;

/**
 * 足球大小球数据 实体类
 */
public class FtPBsDataPushBean {

	private String changeTime;
	private String companyId;
	private String companyName;
	private String companySourceId;
	private String firstDownOdds;// 初盘——赔率，低
	private String firstGoal;// 初盘——指数/盘口
	/**
	 * firstUpOdds pairs by name with firstDownOdds and firstGoal, following the same Up/Down/Goal
	 * pattern as the real and timely fields.
	 */
	private String firstUpOdds;
	private String isEntertained;
	private String matchId;
	private String realFirstDownOdds;// 即时 赔率 (低)
	private String realFirstGoal;// 即时 值(盘口指数)
	private String realFirstUpOdds;// 即时 赔率 (高)
	private String sourceId;
	private String timelyDownOdds;// 返还率 (低)
	private String timelyGoal;// 返还率(指数/盘口)
	private String timelyUpOdds;// 返还率(高)

	/**
	 * These accessors come before the field they use. Java resolves a field regardless of where it
	 * is declared, so moving the declaration does not change behaviour.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * type is private like the other fields despite its position in the class, and it starts as
	 * null.
	 */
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

	public String getFirstUpOdds() {
		return firstUpOdds;
	}

	public void setFirstUpOdds(String firstUpOdds) {
		this.firstUpOdds = firstUpOdds;
	}

	public String getFirstGoal() {
		return firstGoal;
	}

	public void setFirstGoal(String firstGoal) {
		this.firstGoal = firstGoal;
	}

	public String getTimelyUpOdds() {
		return timelyUpOdds;
	}

	public void setTimelyUpOdds(String timelyUpOdds) {
		this.timelyUpOdds = timelyUpOdds;
	}

	public String getFirstDownOdds() {
		return firstDownOdds;
	}

	public void setFirstDownOdds(String firstDownOdds) {
		this.firstDownOdds = firstDownOdds;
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

	public String getRealFirstDownOdds() {
		return realFirstDownOdds;
	}

	public void setRealFirstDownOdds(String realFirstDownOdds) {
		this.realFirstDownOdds = realFirstDownOdds;
	}

	public String getChangeTime() {
		return changeTime;
	}

	public void setChangeTime(String changeTime) {
		this.changeTime = changeTime;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getRealFirstUpOdds() {
		return realFirstUpOdds;
	}

	public void setRealFirstUpOdds(String realFirstUpOdds) {
		this.realFirstUpOdds = realFirstUpOdds;
	}

	public String getTimelyDownOdds() {
		return timelyDownOdds;
	}

	public void setTimelyDownOdds(String timelyDownOdds) {
		this.timelyDownOdds = timelyDownOdds;
	}

	/**
	 * matchId is the only field that names the match, so grouping pushed records by match means
	 * comparing these strings with equals.
	 */
	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}
}
