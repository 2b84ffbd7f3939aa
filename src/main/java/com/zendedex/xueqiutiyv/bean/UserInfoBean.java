/*
 * Holds one user's profile and session data as mutable Strings: identity, display fields, grade
 * and role codes, analyst fields and several tokens. No setter links fields together, so replacing
 * token leaves oldToken, tempToken and refreshToken unchanged, and a caller rotating tokens must
 * set each one. Every field starts null.
 */
package com.zendedex.xueqiutiyv.bean;

public class UserInfoBean {
    private String username;
    private String nickName;
    private String mobile; //手机号
    private String pic;
    private String gradeIdentify;
    /**
     * token and oldToken share one declaration but are independent fields, each with its own
     * getter and setter.
     */
    private String token,oldToken;
    private String roleType;
    /**
     * A String here, unlike the Integer diamond in UserAssetBean, so values from the two beans
     * must be converted before they are compared.
     */
    private String diamond;
    private String analysttype;
    private String tempToken;
    private String analyst;
    private String id;
    private String gradeSeq;
    private String refreshToken;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getGradeIdentify() {
        return gradeIdentify;
    }

    public void setGradeIdentify(String gradeIdentify) {
        this.gradeIdentify = gradeIdentify;
    }

    public String getToken() {
        return token;
    }

    /**
     * Only token changes; copy the previous value into oldToken first if it must be kept.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public String getAnalysttype() {
        return analysttype;
    }

    public void setAnalysttype(String analysttype) {
        this.analysttype = analysttype;
    }

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public String getAnalyst() {
        return analyst;
    }

    public void setAnalyst(String analyst) {
        this.analyst = analyst;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGradeSeq() {
        return gradeSeq;
    }

    public void setGradeSeq(String gradeSeq) {
        this.gradeSeq = gradeSeq;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Stored alone, like every other setter here; no expiry or pairing with token is tracked.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
