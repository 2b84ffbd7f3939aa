/*
 * Carries three boxed Integer fields that fastjson fills by name, so each is null when its key is
 * absent. The class is Serializable with no declared serialVersionUID, so adding or removing a
 * field changes the derived ID and stops older serialized copies from reading.
 */
package com.zendedex.xueqiutiyv.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Function:提醒详情
 */

public class RemindDetailBean implements Serializable{

    @JSONField(name = "module")
    private Integer module;
    @JSONField(name = "userId")
    private Integer userId;
    @JSONField(name = "whetherRemind")
    private Integer whetherRemind;

    public Integer getModule() {
        return module;
    }

    public void setModule(Integer module) {
        this.module = module;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getWhetherRemind() {
        return whetherRemind;
    }

    public void setWhetherRemind(Integer whetherRemind) {
        this.whetherRemind = whetherRemind;
    }
}
