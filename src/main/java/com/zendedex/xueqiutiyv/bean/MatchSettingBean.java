/*
 * Holds seven independent boolean switches, each with an isX getter and a setX setter and no logic
 * linking them. A fresh instance has every switch off, because boolean fields start false.
 */
package com.zendedex.xueqiutiyv.bean;

public class MatchSettingBean {
    /**
     * isCheckKs, isCheckZd, isCheckWindow and isCheckHh only store their flag. Turning one on
     * changes none of the others, including isCheckAllMatch and isCheckLikeMatch.
     */
    private boolean isCheckKs;
    private boolean isCheckAllMatch;//所有比赛提醒
    private boolean isCheckSound;//声音开关
    private boolean isCheckZd;
    private boolean isCheckWindow;
    private boolean isCheckHh;
    private boolean isCheckLikeMatch;//我关注的比赛提醒

    public boolean isCheckKs() {
        return isCheckKs;
    }

    public void setCheckKs(boolean checkKs) {
        isCheckKs = checkKs;
    }

    public boolean isCheckAllMatch() {
        return isCheckAllMatch;
    }

    public void setCheckAllMatch(boolean checkAllMatch) {
        isCheckAllMatch = checkAllMatch;
    }

    public boolean isCheckSound() {
        return isCheckSound;
    }

    public void setCheckSound(boolean checkSound) {
        isCheckSound = checkSound;
    }

    public boolean isCheckZd() {
        return isCheckZd;
    }

    public void setCheckZd(boolean checkZd) {
        isCheckZd = checkZd;
    }

    public boolean isCheckWindow() {
        return isCheckWindow;
    }

    public void setCheckWindow(boolean checkWindow) {
        isCheckWindow = checkWindow;
    }

    public boolean isCheckHh() {
        return isCheckHh;
    }

    public void setCheckHh(boolean checkHh) {
        isCheckHh = checkHh;
    }


    public boolean isCheckLikeMatch() {
        return isCheckLikeMatch;
    }

    public void setCheckLikeMatch(boolean checkLikeMatch) {
        isCheckLikeMatch = checkLikeMatch;
    }

}
