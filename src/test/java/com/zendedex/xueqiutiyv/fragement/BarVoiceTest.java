/*
 * Robolectric tests of joining the bar room's voice channel. setUp logs in as user 700 and
 * destroys the AliRTCUtil singleton, so no channel state carries over from an earlier test. Each
 * test answers the token path and enters a room through BarRoomTest.enter. One test follows an
 * accepted token to the live icon; the other expects the msg of a refused token as a toast.
 */
package com.zendedex.xueqiutiyv.fragement;

import static com.zendedex.xueqiutiyv.BarSteps.click;
import static com.zendedex.xueqiutiyv.BarSteps.settle;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.activity.BarRoomTest;
import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.utils.AliRTCUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BarVoiceTest {
    /**
     * Code 1000 with channelId 12 and userId 700, the same values the token query is checked for
     * below.
     */
    static final String TOKEN = "{\"code\":1000,\"data\":{\"appId\":\"a1\",\"channelId\":\"12\",\"userId\":\"700\",\"nonce\":\"n1\",\"timestamp\":1765828800,\"gslb\":\"g1\",\"token\":\"t1\"}}";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        StandIns.login("700");
        AliRTCUtil.getInstanse().destroy();
    }

    @Test
    public void aListenerJoinsTheOwnersVoiceChannelWithItsToken() {
        backend.put("rollball-bar/rtc/ali/token", TOKEN);
        ChatBallActivity room = BarRoomTest.enter();
        assertTrue(settle(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("rtc/ali/token"))));
        // substring(0, 36) is exactly the length of "channelId=12&remoteId=502&userId=700" (12 +
        // 13 + 11 characters). Only these leading parameters are compared; anything after them is
        // ignored. remoteId 502 comes from the room BarRoomTest.enter opens.
        assertEquals("channelId=12&remoteId=502&userId=700", StandIns.request("rollball-bar/rtc/ali/token").query.substring(0, 36));
        View live = BarRoomTest.chat(room).findViewById(R.id.icon_bar_live);
        // Polled with settle because the icon is not visible right after entering.
        assertTrue(settle(() -> live.getVisibility() == View.VISIBLE));
        click(live);
        // the RTC stand-in has no owner on air: the listener is in the channel and is told so
        assertEquals("吧主未开启语音直播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedTokenIsShown() {
        // A code 500 body; its msg text itself is the toast expected.
        backend.put("rollball-bar/rtc/ali/token", "{\"code\":500,\"msg\":\"语音服务繁忙\"}");
        BarRoomTest.enter();
        assertTrue(settle(() -> ShadowToast.showedToast("语音服务繁忙")));
    }
}
