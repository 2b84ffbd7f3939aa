/*
 * Builds a signed query string from request parameters.
 */
package com.zendedex.xueqiutiyv.utils;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.xutils.common.util.MD5;

/**
 * description: 接口参数签名
 */
public class SignatureUtil {

    public static String signature(Map<String, Object> par) {
        StringBuilder sBuilder = new StringBuilder();
        Set<String> keySet = par.keySet();
        // Keys are sorted so the same parameters always give the same string, and any incoming
        // accessToken and all null values are left out. For example, {b=2, a=1} gives a=1&b=2&
        // before hashing.
        String[] sortKey = keySet.toArray(new String[keySet.size()]);
        Arrays.sort(sortKey);
        for (String key : sortKey) {
            if (key.equals("accessToken")) {
                continue;
            }
            Object objValue = par.get(key);
            if (objValue != null) {
                sBuilder.append(key).append("=").append(objValue).append("&");
            }
        }
        // The unsalted copy is what gets returned. The salt pair goes only into the MD5 input, and
        // the digest is appended as accessToken, as in a=1&b=2&accessToken=<hash>. Values are
        // added through toString, without URL encoding.
        StringBuilder paramsBuilder = new StringBuilder(sBuilder.toString());
        sBuilder.append("salt=").append("12345");
        String accessToken = MD5.md5(sBuilder.toString());
        paramsBuilder.append("accessToken").append("=").append(accessToken);
        return paramsBuilder.toString();
    }


}
