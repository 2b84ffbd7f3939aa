/*
 * Maps the six-digit prefix of a card number to a bank name through a static table that is filled
 * once at class load; getname only reads the table.
 */
package com.zendedex.xueqiutiyv.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the issuing bank from the first six digits of a card number (its BIN).
 */
public class GetBank {

    /**
     * Keyed by prefix and valued by bank name; if a prefix were listed twice, the later put would
     * win.
     */
    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        put("工商银行", "622202", "622208", "621226", "621225", "620200", "621281");
        put("农业银行", "622848", "622845", "622846", "622849", "621282");
        put("建设银行", "621700", "622700", "436742", "622280", "621081");
        put("中国银行", "621661", "621663", "456351", "601382", "621790");
        put("交通银行", "622260", "622262", "622258", "622261");
        put("招商银行", "622588", "621483", "622575", "621286", "410062");
        put("民生银行", "415599", "622615", "622617", "622622");
        put("邮储银行", "621799", "622188", "621098");
        put("中信银行", "622690", "622691", "622692", "433670");
        put("光大银行", "622660", "622661", "622662", "622663");
        put("华夏银行", "622630", "622631", "622632");
        put("浦发银行", "622516", "622517", "622518", "622521");
        put("兴业银行", "622908", "622909", "438588");
        put("平安银行", "622155", "622298", "623058");
        put("广发银行", "622568");
    }

    /**
     * Spreads one name over each prefix given, so a bank with five prefixes adds five entries.
     */
    private static void put(String name, String... bins) {
        for (String bin : bins) {
            BANKS.put(bin, name);
        }
    }

    /**
     * Returns "" when the number is shorter than six digits or its BIN is not known.
     */
    public static String getname(String cardNo) {
        if (cardNo == null || cardNo.length() < 6) {
            return "";
        }
        // Only the first six characters are matched, exactly and unparsed, so a number grouped
        // with a space inside its first six characters finds nothing and yields "".
        String name = BANKS.get(cardNo.substring(0, 6));
        return name == null ? "" : name;
    }
}
