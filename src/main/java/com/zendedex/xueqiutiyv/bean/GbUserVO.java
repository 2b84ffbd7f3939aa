/*
 * Describes one user with an id, nickname, picture, two integer codes and three boolean flags. It
 * implements Serializable, and its fields are only Integer, String, int or boolean, so instances
 * can go through Java serialization as a whole.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

public class GbUserVO implements Serializable {

    /**
     * userId is a boxed Integer, so it is null when unset, and unboxing it into an int at that
     * point throws NullPointerException.
     */
    private Integer userId;
    private String nickName;
    private String pic;
    /**
     * userRole and shutupState default to 0 and are stored without range checks.
     */
    private int userRole;
    private int shutupState;
    /**
     * The three boolean flags default to false, and nothing here ties them together; setting one
     * leaves the others unchanged.
     */
    private boolean select;
    private boolean selectShow;
    private boolean chooseAtIv;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getShutupState() {
        return shutupState;
    }

    public void setShutupState(int shutupState) {
        this.shutupState = shutupState;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelectShow() {
        return selectShow;
    }

    public void setSelectShow(boolean selectShow) {
        this.selectShow = selectShow;
    }

    public boolean isChooseAtIv() {
        return chooseAtIv;
    }

    public void setChooseAtIv(boolean chooseAtIv) {
        this.chooseAtIv = chooseAtIv;
    }
}
