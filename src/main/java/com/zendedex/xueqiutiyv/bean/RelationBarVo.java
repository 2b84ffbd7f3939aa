/*
 * Maps one JSON object describing a bar, its owner and its live-room status onto fields through
 * fastjson, and does no checking of its own. Every numeric field is a boxed Integer, so a key
 * missing from the JSON leaves that field null instead of 0. Code that unboxes such a field, for
 * example by comparing it with an int, then throws a NullPointerException. The numeric status
 * codes are stored exactly as they arrive.
 */
package com.zendedex.xueqiutiyv.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RelationBarVo {

    @JSONField(name = "attentionCount")
    private Integer attentionCount; //吧子关注数

    @JSONField(name = "barId")
    private Integer barId;

    @JSONField(name = "barIntroduction")
    private String barIntroduction;

    @JSONField(name = "barNo")
    private String barNo;

    @JSONField(name = "barTitle")
    private String barTitle;

    @JSONField(name = "heat")
    private Integer heat;

    @JSONField(name = "liveMethod")
    private Integer liveMethod;

    /**
     * The two live flags number their states differently: here 2 means live, while in
     * userLiveState 1 means live and 2 means not started. A number must be read against the field
     * it came from.
     */
    @JSONField(name = "liveState")
    private Integer liveState;//直播状态 1.未开播2.正在直播 3.直播回放
    @JSONField(name = "onlineState")
    private Integer onlineState;//直播间上线状态 0.已下线 1.已上线
    /**
     * state and onlineState are separate flags that nothing here combines, so a room can read as
     * online while state is 0.
     */
    @JSONField(name = "state")
    private Integer state;//直播间状态 0.已删除 1.可用
    @JSONField(name = "userId")
    private Integer userId;
    @JSONField(name = "userLiveState")
    private Integer userLiveState;//1 正在直播；2 未开播
    @JSONField(name = "userNickName")
    private String userNickName;
    /**
     * userPic is kept as the raw string from the JSON; it is neither checked nor loaded here.
     */
    @JSONField(name = "userPic")
    private String userPic;

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(Integer attentionCount) {
        this.attentionCount = attentionCount;
    }

    public Integer getBarId() {
        return barId;
    }

    public void setBarId(Integer barId) {
        this.barId = barId;
    }

    public String getBarIntroduction() {
        return barIntroduction;
    }

    public void setBarIntroduction(String barIntroduction) {
        this.barIntroduction = barIntroduction;
    }

    public String getBarNo() {
        return barNo;
    }

    public void setBarNo(String barNo) {
        this.barNo = barNo;
    }

    public String getBarTitle() {
        return barTitle;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public Integer getHeat() {
        return heat;
    }

    public void setHeat(Integer heat) {
        this.heat = heat;
    }

    public Integer getLiveMethod() {
        return liveMethod;
    }

    public void setLiveMethod(Integer liveMethod) {
        this.liveMethod = liveMethod;
    }

    public Integer getLiveState() {
        return liveState;
    }

    public void setLiveState(Integer liveState) {
        this.liveState = liveState;
    }

    public Integer getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(Integer onlineState) {
        this.onlineState = onlineState;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserLiveState() {
        return userLiveState;
    }

    public void setUserLiveState(Integer userLiveState) {
        this.userLiveState = userLiveState;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
