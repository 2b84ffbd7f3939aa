/*
 * Declares an outer class with a nested static Data type; neither has any members.
 */
package com.zendedex.xueqiutiyv.bean;

public class BannerMo {

    public static class Data {
    }
}
