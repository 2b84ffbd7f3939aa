/*
 * Maps basketball match status codes 0 to 15 to labels and keeps a static list of the codes that
 * count as in play. getByCode falls back to STATE_WKS, so getByCode(20) gives the code-1 constant,
 * while getNameByCode(20) gives an empty string.
 */
package com.zendedex.xueqiutiyv.enumeration;

import java.util.ArrayList;
import java.util.List;

public enum MatchStateBasketBall {


    STATE_BSYC(0,"比赛一场"),
    STATE_WKS(1,"未开赛"),
    STATE_DYJ(2,"第一节"),
    STATE_DYJW(3,"第一节完"),
    STATE_DEJ(4,"第二节"),
    STATE_DEJW(5,"第二节完"),
    STATE_DSJ(6,"第三节"),
    STATE_DSJW(7,"第三节完"),
    STATE_DSIJ(8,"第四节"),
    STATE_JS(9,"加时"),
    STATE_WC(10,"完场"),
    STATE_ZD(11,"中断"),
    STATE_QX(12,"取消"),
    STATE_YQ(13,"延期"),
    STATE_YZ(14,"腰斩"),
    STATE_DD(15,"待定");

    private int code;
    private String name;

    /**
     * Filled in the static block below, which runs after all enum constants exist, so reading
     * their code fields there is valid.
     */
    static List<Integer> matchingCodeList = new ArrayList<>();
    static {
        // The in-play set is codes 0 and 2 through 9; code 1 and codes 10 to 15 are left out.
        matchingCodeList.add(STATE_BSYC.code);
        matchingCodeList.add(STATE_DYJ.code);
        matchingCodeList.add(STATE_DYJW.code);
        matchingCodeList.add(STATE_DEJ.code);
        matchingCodeList.add(STATE_DEJW.code);
        matchingCodeList.add(STATE_DSJ.code);
        matchingCodeList.add(STATE_DSJW.code);
        matchingCodeList.add(STATE_DSIJ.code);
        matchingCodeList.add(STATE_JS.code);
    }

    MatchStateBasketBall(int code, String name) {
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
     * Linear search over values(); unlike getNameByCode it never returns an empty result, and
     * unknown codes map to STATE_WKS.
     */
    public static MatchStateBasketBall getByCode(int code){
        for (MatchStateBasketBall matchStateBasketBall:values()){
            if (code == matchStateBasketBall.getCode())
                return matchStateBasketBall;
        }
        return STATE_WKS;
    }
    public static String getNameByCode(int code){
        for (MatchStateBasketBall matchStateBasketBall:values()){
            if (code == matchStateBasketBall.getCode())
                return matchStateBasketBall.getName();
        }
        return "";
    }

    /**获取比赛进行中的状态码*/
    public static List<Integer> getMatchingStateCodeList(){
        // Returns the shared list itself, so any change a caller makes to it is seen by every
        // later caller.
        return matchingCodeList;
    }


}
