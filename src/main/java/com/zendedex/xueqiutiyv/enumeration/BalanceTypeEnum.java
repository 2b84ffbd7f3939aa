/*
 * Maps numeric balance record codes to display labels, with a lookup that turns a raw code into
 * its label.
 */
package com.zendedex.xueqiutiyv.enumeration;

public enum BalanceTypeEnum {


    /**排行榜周榜冠军奖励*/
    type_150(150,"排行榜周榜冠军奖励"),
    /**排行榜周榜亚军奖励*/
    type_151(151,"排行榜周榜亚军奖励"),
    /**排行榜周榜季军奖励*/
    type_152(152,"排行榜周榜季军奖励"),
    /**排行榜月榜冠军奖励*/
    type_153(153,"排行榜月榜冠军奖励"),
    /**排行榜月榜亚军奖励*/
    type_154(154,"排行榜月榜亚军奖励"),
    /**排行榜月榜季军奖励*/
    type_155(155,"排行榜月榜季军奖励"),
    /**排行榜月榜第四到第十名奖励*/
    type_156(156,"排行榜月榜四到十名奖励"),
    /**十连红奖励*/
    type_157(157,"十连红奖励"),
    /**二十连红奖励*/
    type_158(158,"二十连红奖励"),
    /**三十连红奖励*/
    type_159(159,"三十连红奖励"),
    /**五十连红奖励*/
    type_160(160,"五十连红奖励"),

    /**推荐分成*/
    type_201(201,"推荐分成"),
    /**滚单分成*/
    type_701(701,"滚单分成"),

    /**收到礼物*/
    type_800(800,"收到礼物")
    ;

    private int code;
    private String name;

    BalanceTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() in declaration order over the 14 constants. An unknown code such as 0 or 202
     * gives an empty string, not null, so the result can be shown directly.
     */
    public static String getNameByCode(int code){
        for (BalanceTypeEnum balanceTypeEnum:values()){
            if (code == balanceTypeEnum.getCode())
                return balanceTypeEnum.getName();
        }

        return  "";
    }


}
