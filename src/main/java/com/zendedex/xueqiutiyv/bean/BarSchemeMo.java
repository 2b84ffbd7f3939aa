/*
 * Carries a bar id with a nickname and a picture string; all three are strings, null until set,
 * and the setters do no validation.
 */
package com.zendedex.xueqiutiyv.bean;

public class BarSchemeMo {

    private String barId;
    private String nickName;
    private String pic;

    public String getBarId() {
        return barId;
    }

    public void setBarId(String barId) {
        this.barId = barId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
