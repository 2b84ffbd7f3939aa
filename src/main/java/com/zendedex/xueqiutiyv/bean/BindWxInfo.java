/*
 * Holds a user's account data flat on the class: id, nickname, picture, mobile, several token
 * strings, a role type and an analyst value. It has the same fields as BindWxInfoMo.Data plus
 * tempToken, but it is a separate type, so values move between the two only by passing each getter
 * into the matching setter.
 */
package com.zendedex.xueqiutiyv.bean;

public class BindWxInfo {

    private String id;
    private String nickname;
    private String pic;
    private String mobile;
    /**
     * token, oldToken, refreshToken and tempToken are independent fields; setting one never
     * updates another.
     */
    private String token;
    private String oldToken;
    private String refreshToken;
    private String tempToken;
    /**
     * roleType and analyst are strings, so role checks compare text; no allowed values are fixed
     * here.
     */
    private String roleType;
    private String analyst;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOldToken() {
        return oldToken;
    }

    public void setOldToken(String oldToken) {
        this.oldToken = oldToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTempToken() {
        return tempToken;
    }

    public void setTempToken(String tempToken) {
        this.tempToken = tempToken;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getAnalyst() {
        return analyst;
    }

    public void setAnalyst(String analyst) {
        this.analyst = analyst;
    }
}
