/*
 * Covers WeChat sign-in by building WXEntryActivity from an Intent shaped like WeChat's reply,
 * then following the chain it sets off. That chain runs through the token exchange, the user info
 * call and the app's doWechatBind. For a user with no account it goes on to BindPhoneActivity,
 * with its code request and doWechatLogin. setUp gives both WeChat endpoints fixed answers, so
 * each test only sets the app server's replies. fromWechat and auth build the incoming reply, and
 * the tests check the recorded queries, bodies and the values stored after login.
 */
package com.zendedex.xueqiutiyv.activity;

import static com.zendedex.xueqiutiyv.AccountSteps.started;
import static com.zendedex.xueqiutiyv.AccountSteps.stored;
import static com.zendedex.xueqiutiyv.AccountSteps.type;
import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import com.evlemex.tthc.R;
import com.evlemex.tthc.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zendedex.xueqiutiyv.AccountSteps;
import com.zendedex.xueqiutiyv.StandIns;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat login and bind phone. There is no WeChat app here (the login screen says so), so the test hands
 * WXEntryActivity the reply WeChat sends after SendAuth; WeChat's own answers come from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountWechatTest {

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        AccountSteps.clicksOn();
        // The openid op1 and token at1 answered here are what the first test expects to be
        // forwarded to sns/userinfo.
        backend.put("sns/oauth2/access_token", "{\"access_token\":\"at1\",\"openid\":\"op1\"}");
        backend.put("sns/userinfo", "{\"nickname\":\"WxFan\",\"openid\":\"op1\",\"headimgurl\":\"https://pics.example/wx.png\"}");
    }

    /** The Intent WeChat sends back to the app's WXEntryActivity. */
    static Intent fromWechat(BaseResp resp) {
        // resp.toBundle writes the response's own fields; the extras added after it give the
        // command type and a message envelope that names com.tencent.mm as its sender.
        Bundle b = new Bundle();
        resp.toBundle(b);
        // content, SDK version 1 and the package name each appear twice, in their own extras and
        // as the three arguments that fill _mmessage_checksum, so changing one means changing it
        // in both places.
        String content = "weixin://sendresp";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b)
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
    }

    static SendAuth.Resp auth(int errCode) {
        // Every response carries code wxcode1, even a refused one; only errCode differs, so the
        // tests show which error codes lead on to the token exchange.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wxcode1";
        return resp;
    }

    @Test
    public void newWechatUserBindsAPhoneAndIsLoggedIn() {
        // doWechatBind answering only a tempToken, with no id, is the new-user case: the app is
        // expected to open BindPhoneActivity carrying that token.
        backend.put("inter-user/user/doWechatBind", "{\"code\":1000,\"data\":{\"tempToken\":\"wxtmp\"}}");
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat(auth(BaseResp.ErrCode.ERR_OK))).setup();
        // contains rather than equals, since only the code and grant type are pinned and not
        // whatever precedes them in the query.
        assertTrue(StandIns.request("sns/oauth2/access_token").query.contains("&code=wxcode1&grant_type=authorization_code"));
        assertEquals("access_token=at1&openid=op1", StandIns.request("sns/userinfo").query);
        // The body is built from the userinfo reply set in setUp, with the picture address
        // URL-encoded and resource=14, in exactly this order.
        assertEquals("openId=op1&picUrl=https%3A%2F%2Fpics.example%2Fwx.png&resource=14&wxNickname=WxFan", StandIns.request("doWechatBind").body);
        // A one-element array lets the waitFor lambda keep the Intent it finds, because a lambda
        // cannot assign a local variable.
        Intent[] bind = new Intent[1];
        assertTrue(StandIns.waitFor(() -> (bind[0] = started(BindPhoneActivity.class)) != null));
        assertEquals("wxtmp", bind[0].getStringExtra("token"));
        // The WeChat nickname is stored under WCUSERNICKNAME before any phone is bound, apart from
        // USERNICKNAME, which is set only after login.
        assertEquals("WxFan", stored("WCUSERNICKNAME"));

        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind[0]).setup().get();
        type(phone, R.id.edit_phone, "13800000091");
        phone.findViewById(R.id.text_get_code).performClick();
        assertEquals("intent=1&mobile=13800000091", StandIns.request("inter-user/sms/getCode").body);
        backend.put("inter-user/user/doWechatLogin", "{\"code\":1000,\"data\":{\"id\":\"91\",\"nickname\":\"WxFan\",\"pic\":\"https://pics.example/wx.png\","
                + "\"mobile\":\"13800000091\",\"token\":\"tk91\",\"oldToken\":\"old91\",\"refreshToken\":\"rf91\"}}");
        type(phone, R.id.edit_code, "654321");
        StandIns.waitFor(() -> true);
        phone.findViewById(R.id.layout_bind).performClick();
        assertTrue(StandIns.waitFor(phone::isFinishing));
        // The login body pairs the typed code and mobile with tempToken wxtmp from the earlier
        // doWechatBind reply.
        assertEquals("code=654321&mobile=13800000091&tempToken=wxtmp", StandIns.request("doWechatLogin").body);
        // All six session values come from the doWechatLogin reply, joined with spaces so one
        // failed assertion shows every value.
        assertEquals("91 WxFan 13800000091 tk91 old91 rf91", stored("USERID") + " " + stored("USERNICKNAME") + " " + stored("MOBILE")
                + " " + stored("USERTOKEN") + " " + stored("OLDTOKEN") + " " + stored("REFRESHTOKEN"));
    }

    @Test
    public void boundWechatUserIsLoggedInAtOnce() {
        // A doWechatBind reply with id, mobile and token is the already-linked case: those values
        // are stored directly and no bind screen starts.
        backend.put("inter-user/user/doWechatBind", "{\"code\":1000,\"data\":{\"id\":\"92\",\"nickname\":\"WxFan\",\"mobile\":\"13800000092\",\"token\":\"tk92\"}}");
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat(auth(BaseResp.ErrCode.ERR_OK))).setup();
        assertTrue(StandIns.waitFor(() -> "92".equals(stored("USERID"))));
        assertEquals("13800000092 tk92", stored("MOBILE") + " " + stored("USERTOKEN"));
        // started returning null means BindPhoneActivity was never launched.
        assertNull(started(BindPhoneActivity.class));
    }

    @Test
    public void refusedAuthorizationAndAShareReplyLogNobodyIn() {
        // A refused authorization must stop before any network call; the last assertion of this
        // test checks that neither reply recorded a request.
        Robolectric.buildActivity(WXEntryActivity.class, fromWechat(auth(BaseResp.ErrCode.ERR_AUTH_DENIED))).setup();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // reset clears the toast history, so the null check below sees only what the share reply
        // produces.
        ShadowToast.reset();
        // A SendMessageToWX reply, as after a share, must make the activity finish without a toast
        // or a login.
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat(share)).setup().get();
        assertTrue(entry.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void bindPhoneChecksItsFieldsAndTheServersAnswer() {
        // Built directly with a token so the field checks run without the WeChat chain.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("token", "wxtmp");
        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, i).setup().get();
        phone.findViewById(R.id.text_get_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // 1380000009 has ten digits, one short of the eleven in 13800000093, and must be refused
        // as a bad format.
        type(phone, R.id.edit_phone, "1380000009");
        StandIns.waitFor(() -> true);
        phone.findViewById(R.id.layout_bind).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.edit_phone, "13800000093");
        StandIns.waitFor(() -> true);
        phone.findViewById(R.id.layout_bind).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // All three refusals above happen on the device: no request may have been recorded yet.
        assertTrue(backend.requests().isEmpty());

        // The server's own msg is not what the user sees: a failed doWechatLogin is expected to
        // show 数据异常, keep the screen open and store no USERID.
        backend.put("inter-user/user/doWechatLogin", "{\"code\":5001,\"msg\":\"验证码错误\"}");
        type(phone, R.id.edit_code, "000000");
        StandIns.waitFor(() -> true);
        phone.findViewById(R.id.layout_bind).performClick();
        assertTrue(StandIns.waitFor(() -> ShadowToast.showedToast("数据异常")));
        assertFalse(phone.isFinishing());
        assertEquals("", stored("USERID"));
    }
}
