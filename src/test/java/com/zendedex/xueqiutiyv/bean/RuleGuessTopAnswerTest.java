/*
 * Checks that the guess ranking answer is read into GuessTop, with its rows and the user's own
 * entry. A canned body is registered for the endpoint path, and the request goes through
 * RequestUtils. The observer's success callback hands the parsed object to a field that the test
 * polls.
 */
package com.zendedex.xueqiutiyv.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ranking's answer read through Retrofit's gson converter into ResultNewVo and GuessTop with its nested rows. */
@RunWith(RobolectricTestRunner.class)
public class RuleGuessTopAnswerTest {
    /**
     * Written by the observer's callback and polled by waitFor.
     */
    private GuessTop got;

    @Test
    public void parsesTheEnvelopeAndTheNestedRows() throws Exception {
        StandIns.start();
        // The second row has no reward and no ranking_award, so only the first row's award is
        // checked.
        StandIns.backend.put("rollball-bar/guess/top", "{\"code\":1000,\"msg\":\"ok\",\"data\":{\"updateTime\":1700000000,"
                + "\"topList\":[{\"rank\":1,\"userName\":\"甲\",\"victory\":9,\"reward\":3000,\"ranking_award\":800},"
                + "{\"rank\":2,\"userName\":\"乙\",\"userProfile\":\"https://pics.example/b.png\",\"victory\":7}],"
                + "\"userInfo\":{\"rank\":120,\"nickname\":\"我\",\"reward\":1250,\"ranking_award\":50}}}");
        RequestUtils.getGuessTop(RuntimeEnvironment.getApplication(), new BaseObserver<GuessTop>() {
            @Override
            public void onSuccess(GuessTop guessTop) {
                got = guessTop;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure got is never set, so the test cannot pass.
                throw new AssertionError(errorMsg);
            }
        });
        assertTrue(StandIns.waitFor(() -> got != null));
        // updateTime is a long, so the literal carries the L suffix and assertEquals compares long
        // with long.
        assertEquals(1700000000L, got.getUpdateTime());
        assertEquals(2, got.getTopList().size());
        assertEquals("乙", got.getTopList().get(1).getUserName());
        assertEquals(800, got.getTopList().get(0).getRanking_award());
        assertEquals("我", got.getUserInfo().getNickname());
        assertEquals(1250, got.getUserInfo().getReward());
    }
}
