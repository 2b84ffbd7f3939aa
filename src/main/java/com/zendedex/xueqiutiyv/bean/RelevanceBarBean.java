/*
 * Plain data holder for one bar record: each field is read and written through its own getter and
 * setter, with no checks or derived values.
 */
package com.zendedex.xueqiutiyv.bean;

public class RelevanceBarBean {

    private int barId;
    /**
     * Boxed, so userId is null when never set, while the int fields barId, num and receiveRemind
     * fall back to 0 and cannot tell "unset" from zero.
     */
    private Integer userId;
    private String barTitle;
    private String nickname;
    private String pic;
    private int num;
    private int receiveRemind;

    public int getBarId() {
        return barId;
    }

    public void setBarId(int barId) {
        this.barId = barId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getBarTitle() {
        return barTitle;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getReceiveRemind() {
        return receiveRemind;
    }

    public void setReceiveRemind(int receiveRemind) {
        this.receiveRemind = receiveRemind;
    }
}
