/*
 * Robolectric tests for the list of followed experts reached from 我的 → 我的关注. setUp logs in user 7
 * and stubs the focus list with two experts. Each test stubs focus/remove first and only then
 * opens MyLikeActivity through followed(). The first test checks the list request and the removal
 * of a row after a successful unfollow. The second checks that a refused unfollow keeps the row
 * and shows the server's message.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.MatchSteps;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.WalletSteps;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Followed experts: 我的 → 我的关注, and unfollowing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class WalletFollowedTest {
    /**
     * This path is used both to stub the list and to look up the recorded list request.
     */
    private static final String LIST = "interface/v3.6/focus/list";

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Logging in as "7" sets the targetId and followerId sent below and the "old-7" Token
        // header.
        StandIns.login("7");
        backend.put(LIST, "{\"code\":\"200\",\"data\":[{\"id\":41,\"nickname\":\"老炮\",\"userinfo\":\"英超专家\"},"
                + "{\"id\":42,\"nickname\":\"篮球哥\",\"userinfo\":\"NBA十连红\"}]}");
    }

    private MyLikeActivity followed() {
        MainActivity main = StandIns.launch();
        MineFragement mine = WalletSteps.tab(main, "我的", MineFragement.class);
        WalletSteps.click(mine.getView().findViewById(R.id.layout_guanzhu));
        return WalletSteps.next(main, MyLikeActivity.class);
    }

    @Test
    public void followedExpertsAreListedAndOneIsUnfollowed() {
        // The unfollow answer must be stubbed before the screen opens, because followed() launches
        // the whole flow.
        backend.put("interface/v3.6/focus/remove", "{\"code\":\"200\",\"msg\":\"已取消关注\"}");
        MyLikeActivity likes = followed();
        View screen = likes.getWindow().getDecorView();
        WalletSteps.assertShows(screen, "老炮", "英超专家", "篮球哥", "NBA十连红");
        assertTrue(StandIns.request(LIST).query.equals("targetId=7"));
        assertEquals("old-7", StandIns.request(LIST).headers.get("Token").get(0));

        // MatchSteps.row finds the list row showing 老炮, and that row's own follow button is
        // clicked.
        WalletSteps.click(MatchSteps.row(likes.findViewById(R.id.lr1), "老炮").findViewById(R.id.layout_guanzhu));
        // followerId comes from the login and leaderId from the clicked expert's id 41.
        assertEquals("followerId=7&leaderId=41", StandIns.request("focus/remove").body);
        // The row disappears only after the answer arrives, so this polls. The other expert must
        // remain.
        assertTrue(WalletSteps.settle(() -> !StandIns.texts(screen).contains("老炮")));
        assertTrue(StandIns.texts(screen).contains("篮球哥"));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedUnfollowKeepsTheExpert() {
        // A code of "500" marks the unfollow as refused, and its msg is what the screen toasts.
        backend.put("interface/v3.6/focus/remove", "{\"code\":\"500\",\"msg\":\"操作失败\"}");
        MyLikeActivity likes = followed();
        View screen = likes.getWindow().getDecorView();
        WalletSteps.assertShows(screen, "老炮");
        WalletSteps.click(MatchSteps.row(likes.findViewById(R.id.lr1), "老炮").findViewById(R.id.layout_guanzhu));
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("操作失败")));
        assertTrue(StandIns.texts(screen).contains("老炮"));
    }
}
