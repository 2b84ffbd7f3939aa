/*
 * Checks the preference helpers, the login test built on the stored USERID, and the phone and
 * password rules of the account screens. Robolectric gives each test a fresh application, so the
 * first Login call sees no user.
 */
package com.zendedex.xueqiutiyv.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored keys every screen reads (DataUtils and the login state built on them) and the account screens' input checks. */
@RunWith(RobolectricTestRunner.class)
public class RuleConfigTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void dataUtilsKeepsAValueAndGivesEmptyForAMissingKey() {
        DataUtils.setData(app, "FTSELECTMATCHTODAY", "7,9");
        assertEquals("7,9", DataUtils.getData(app, "FTSELECTMATCHTODAY"));
        // A key that was never written reads as empty, not null.
        assertEquals("", DataUtils.getData(app, "NEVERSTORED"));
    }

    @Test
    public void loginFollowsTheStoredUserIdAndLogoutClearsIt() {
        assertFalse(AppTools.Login());
        // With nobody logged in, even an empty id is not a bar user.
        assertFalse(AppTools.isBarUser(app, ""));
        StandIns.login("7");
        assertTrue(AppTools.Login());
        // isBarUser compares the given id with the stored one: 7 matches and 8 does not.
        assertTrue(AppTools.isBarUser(app, "7"));
        assertFalse(AppTools.isBarUser(app, "8"));
        DataUtils.setData(app, "USERID", "");
        assertFalse(AppTools.Login());
    }

    @Test
    public void phoneAndPasswordChecksOfTheAccountScreens() {
        // Eleven digits starting with 1 pass. A leading 2 fails, and so do ten digits.
        assertTrue(AppTools.isMobileNumFormat("13800001111"));
        assertFalse(AppTools.isMobileNumFormat("23800001111"));
        assertFalse(AppTools.isMobileNumFormat("1380000111"));
        // Letters and digits must both appear. Eight characters pass, while seven and seventeen
        // fail.
        assertTrue(AppTools.isLetterDigit("abc12345"));
        assertFalse(AppTools.isLetterDigit("abcdefgh"));
        assertFalse(AppTools.isLetterDigit("12345678"));
        assertFalse(AppTools.isLetterDigit("abc1234"));
        assertFalse(AppTools.isLetterDigit("abc1234567890defg"));
        // The first three and the last four digits stay, and the middle four become asterisks.
        assertEquals("138****1111", AppTools.hideMobile("13800001111"));
    }
}
