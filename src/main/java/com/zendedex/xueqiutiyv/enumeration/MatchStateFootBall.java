/*
 * Maps football match status codes to labels. Negative codes are finished or abnormal states, 0 is
 * not started, and 1 to 5 are the in-play states kept in a static list.
 */
package com.zendedex.xueqiutiyv.enumeration;

import java.util.ArrayList;
import java.util.List;

public enum MatchStateFootBall {




    STATE_TC(-14,"推迟"),
    STATE_ZD(-13,"中断"),
    STATE_YZ(-12,"腰斩"),
    STATE_DD(-11,"待定"),
    STATE_QX(-10,"取消"),
    STATE_WC(-1,"完场"),
    STATE_WKS(0,"未开始"),
    STATE_SBC(1,"上半场"),
    STATE_ZC(2,"中场"),
    STATE_XBC(3,"下半场"),
    STATE_JS(4,"加时"),
    STATE_DQ(5,"点球");

    private int code;
    private String name;

    /**
     * Built in the static block after all constants exist and holds codes 1 to 5; every negative
     * code and 0 are left out.
     */
    static List<Integer> matchingCodeList = new ArrayList<>();
    static {
        matchingCodeList.add(STATE_SBC.code);
        matchingCodeList.add(STATE_ZC.code);
        matchingCodeList.add(STATE_XBC.code);
        matchingCodeList.add(STATE_JS.code);
        matchingCodeList.add(STATE_DQ.code);
    }

    MatchStateFootBall(int code, String name) {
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
     * Linear search over values(); an unknown code such as -2 or 6 gives an empty string.
     */
    public static String getNameByCode(int code){
        for (MatchStateFootBall matchStateFootBall:values()){
            if (code == matchStateFootBall.getCode())
                return matchStateFootBall.getName();
        }
        return "";
    }

    /**获取比赛进行中的状态码*/
    public static List<Integer> getMatchingStateCodeList(){
        // Returns the shared mutable list, so any change a caller makes to it affects every later
        // caller.
        return matchingCodeList;
    }




}
