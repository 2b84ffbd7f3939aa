/*
 * Debounces taps with three independent process-wide timestamps. A call is accepted, and records
 * the current time, only when it returns false, so rejected taps never extend the blocking window.
 */
package com.zendedex.xueqiutiyv.utils;

public class ClickUtil {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // For example, taps at 0, 300 and 600 ms: the second is rejected, and the third is
        // accepted because it comes 600 ms after the last accepted tap.
        if (timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private static long intervalLastClickTime;

    /**
     * One shared timestamp serves every interval value passed in.
     */
    public static boolean isLongFastDoubleClick(int interval) {
        long time = System.currentTimeMillis();
        long timeD = time - intervalLastClickTime;
        if (timeD < interval) {
            return true;
        }
        intervalLastClickTime = time;
        return false;
    }

    private static long useSkillTime;

    /**
     * 技能释放点击间隔
     *
     * @return 在5s内为true
     */
    public static boolean isFastUseSkill() {
        long time = System.currentTimeMillis();
        long timeD = time - useSkillTime;
        if (timeD < 5000) {
            return true;
        }
        useSkillTime = time;
        return false;
    }

    /**
     * Setting this to the current time makes isFastUseSkill return true for the next 5 seconds.
     */
    public static void setFastUseSkillTime(long time) {
        useSkillTime = time;
    }
}
