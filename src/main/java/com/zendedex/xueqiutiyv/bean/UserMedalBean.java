/*
 * Empty class; it holds no state and defines no behaviour.
 */
package com.zendedex.xueqiutiyv.bean;

public class UserMedalBean {
}
