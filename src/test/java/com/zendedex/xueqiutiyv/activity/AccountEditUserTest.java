/*
 * Drives profile editing through the real screens. setUp logs in user 131, launches MainActivity,
 * taps the user header in 我的, and opens the EditUserActivity that the tap started. One test
 * uploads a picture and renames the user, checking hosts, parameters and stored keys. The other
 * test covers the nickname form's local checks, a server refusal, and a failed picture save.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlemex.tthc.R;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing avatar and nickname from the header of 我的: EditUserActivity, EditNickNameActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountEditUserTest {
    private EditUserActivity edit;

    @Before
    public void setUp() throws Exception {
        // start must run first, because it resets the event bus and the backend's data before any
        // screen exists.
        StandIns.start();
        AccountSteps.clicksOn();
        // The keys are stored before launch so that 我的 shows a logged-in user; the tokens become
        // token-131, old-131 and refresh-131.
        StandIns.login("131");
        MainActivity main = StandIns.launch();
        AccountSteps.mine(main).findViewById(R.id.layout_user_info).performClick();
        edit = Robolectric.buildActivity(EditUserActivity.class, started(EditUserActivity.class)).setup().get();
    }

    private EditNickNameActivity openNickname() {
        // Running the looper first lets work posted by the previous step finish before the tap.
        StandIns.waitFor(() -> true);
        edit.findViewById(R.id.layout_nickname).performClick();
        return Robolectric.buildActivity(EditNickNameActivity.class, started(EditNickNameActivity.class)).setup().get();
    }

    @Test
    public void newPictureAndNicknameAreSavedOnTheServerAndStored() throws Exception {
        // These are the canned answers for both calls in the picture flow; the upload returns only
        // a relative picurl.
        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/131.png\"}}");
        backend.put("interface/v3.6/user/v2/updateUserPic", "{\"code\":200}");
        AccountSteps.pickPicture(edit, R.id.layout_logo);
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("修改成功")));
        assertEquals("api.example:442", StandIns.request("oss/upload/pic").host);
        // The relative picurl u/131.png comes back joined to the image host, and the same full URL
        // is both sent as pic and stored as USERLOGO.
        assertEquals("pic=https://images.example/u/131.png", StandIns.request("user/v2/updateUserPic").query);
        // The token header carries the OLDTOKEN value old-131, not USERTOKEN.
        assertEquals("old-131", StandIns.request("user/v2/updateUserPic").headers.get("token").get(0));
        assertEquals("https://images.example/u/131.png", stored("USERLOGO"));

        backend.put("interface/v3.6/user/v2/updateNickName", "{\"code\":\"200\",\"msg\":\"昵称已修改\"}");
        EditNickNameActivity nick = openNickname();
        type(nick, R.id.edit_nickname, "NewFan");
        nick.findViewById(R.id.layout_commit).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("昵称已修改")));
        // Unlike the picture save, the nickname travels in the request body and goes to a
        // different host.
        assertEquals("nickName=NewFan", StandIns.request("user/v2/updateNickName").body);
        assertEquals("mobile.appserver.example:442", StandIns.request("user/v2/updateNickName").host);
        assertEquals("NewFan", stored("USERNICKNAME"));
    }

    @Test
    public void nicknameRulesAndRefusals() throws Exception {
        EditNickNameActivity nick = openNickname();
        nick.findViewById(R.id.layout_commit).performClick();
        // With an empty field, the check fails locally and no request is sent.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.edit_nickname, "A");
        nick.findViewById(R.id.layout_commit).performClick();
        // A single character, A, is below the two-character minimum.
        assertEquals("昵称不能小于两位", ShadowToast.getTextOfLatestToast());
        backend.put("interface/v3.6/user/v2/updateNickName", "{\"code\":\"500\",\"msg\":\"昵称含敏感词\"}");
        type(nick, R.id.edit_nickname, "BadName");
        nick.findViewById(R.id.layout_commit).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("昵称含敏感词")));
        // A refused name leaves USERNICKNAME at the value login stored, user131.
        assertEquals("user131", stored("USERNICKNAME"));

        backend.put("oss/upload/pic", "{\"code\":\"200\",\"data\":{\"picurl\":\"u/132.png\"}}");
        // The upload succeeds but the save answers code 500, which the screen reports as 修改失败.
        backend.put("interface/v3.6/user/v2/updateUserPic", "{\"code\":500}");
        AccountSteps.pickPicture(edit, R.id.layout_logo);
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("修改失败")));
    }
}
