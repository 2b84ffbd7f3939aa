package com.zendedex.xueqiutiyv.utils;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The signed query of the chat socket URL (im.JWebSocketClientService): sorted keys, no nulls, no old token, salted MD5. */
public class SignatureUtilTest {
    @Test
    public void signsSortedParamsWithoutNullsOrOldToken() throws Exception {
        Map<String, Object> par = new HashMap<>();
        par.put("userId", 7);
        par.put("barId", "b1");
        par.put("nick", null);
        par.put("accessToken", "old");
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("barId=b1&userId=7&salt=12345".getBytes(StandardCharsets.UTF_8))));
        assertEquals("barId=b1&userId=7&accessToken=" + md5, SignatureUtil.signature(par));
    }
}
