/*
 * Carries a bar's id and title plus a nickname and a picture string, all as strings that stay null
 * until set.
 */
package com.zendedex.xueqiutiyv.bean;

public class BarVo {

    /**
     * barId is a String here, while BarLikeListBean keeps barId as an int, so joining the two
     * needs a conversion.
     */
    private String barId;
    private String barTitle;
    private String nickname;
    private String pic;

    public String getBarId() {
        return barId;
    }

    public void setBarId(String barId) {
        this.barId = barId;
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
}
