/*
 * Holds one application record: the applying user, a project code, the reason text, an identity
 * image reference, two account identifiers, a real name, a state and the reason given for the
 * check result. The class only stores and returns these values.
 */
package com.zendedex.xueqiutiyv.bean;

public class GbApplyDetailVO {

    /**
     * Boxed with no default, so it reads null until set, unlike barId and isNotification, which
     * start at 0.
     */
    private Integer userId;
    //擅长项目
    private Integer adeptProject;
    //申请理由
    private String reason;
    //身份证正反面
    private String idcardImg;
    //微信号
    private String wxNo;
    //支付宝账号
    private String zfbNo;
    //真实姓名
    private String realName;
    //状态
    private Integer state;
    //是否推送通知
    private Integer isNotification=0;
    /**
     * Starts at 0, so a fresh object reports 0 rather than null; the setter still accepts null,
     * which replaces the 0.
     */
    private Integer barId=0;
    //判断原因
    private String checkReason;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getAdeptProject() {
        return adeptProject;
    }

    public void setAdeptProject(Integer adeptProject) {
        this.adeptProject = adeptProject;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIdcardImg() {
        return idcardImg;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public String getWxNo() {
        return wxNo;
    }

    public void setWxNo(String wxNo) {
        this.wxNo = wxNo;
    }

    public String getZfbNo() {
        return zfbNo;
    }

    public void setZfbNo(String zfbNo) {
        this.zfbNo = zfbNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getIsNotification() {
        return isNotification;
    }

    /**
     * Passing null overwrites the default 0, and unboxing the getter's result then throws a
     * NullPointerException.
     */
    public void setIsNotification(Integer isNotification) {
        this.isNotification = isNotification;
    }

    public Integer getBarId() {
        return barId;
    }

    public void setBarId(Integer barId) {
        this.barId = barId;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }
}
