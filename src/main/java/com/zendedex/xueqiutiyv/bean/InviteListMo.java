/*
 * Holds one invited user's nickname, picture, registration time and an integer state, with no
 * logic.
 */
package com.zendedex.xueqiutiyv.bean;

public class InviteListMo {

    private String nickname;
    private String pic;
    /**
     * registerTime is a primitive long, so an unset time reads 0; state likewise defaults to 0.
     */
    private long registerTime;
    private int state;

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

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
