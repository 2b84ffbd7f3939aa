/*
 * Serializable record of one user level: an entry effect code, a level id, an identifying text, an
 * order value and the points needed. All numeric fields are primitive ints that read 0 until set,
 * and the accessors store and return values without checks.
 */
package com.zendedex.xueqiutiyv.bean;

import java.io.Serializable;

/**
 * 用户等级bean
 */
public class LevelImageBean implements Serializable {
    private int enterEffect; // 进入效果
    private int gradeId; // 等级ID
    private String gradeIdentify; // 等级标识
    /**
     * gradeSeq and needIntegral are independent ints, and nothing here ties a higher order to a
     * higher point requirement.
     */
    private int gradeSeq; // 等级顺序
    private int needIntegral; // 需要积分

    public int getEnterEffect() {
        return enterEffect;
    }

    public void setEnterEffect(int enterEffect) {
        this.enterEffect = enterEffect;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeIdentify() {
        return gradeIdentify;
    }

    public void setGradeIdentify(String gradeIdentify) {
        this.gradeIdentify = gradeIdentify;
    }

    public int getGradeSeq() {
        return gradeSeq;
    }

    public void setGradeSeq(int gradeSeq) {
        this.gradeSeq = gradeSeq;
    }

    public int getNeedIntegral() {
        return needIntegral;
    }

    public void setNeedIntegral(int needIntegral) {
        this.needIntegral = needIntegral;
    }
}
