/*
 * Receives WeChat OpenSDK callbacks and turns a successful auth result into an app login. onCreate
 * and onNewIntent pass the intent to IWXAPI, which calls back onReq or onResp. An OK auth response
 * starts a chain of OkHttp calls: the code is exchanged for an access token, the token fetches the
 * WeChat profile, and the profile goes either to EventBus or to the backend through bindWx. Static
 * fields are shared with other screens: isBindPhoneNo and mobile pick and feed the EventBus path,
 * and token holds the request's extData.
 */
package com.evlemex.tthc.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.activity.BindPhoneActivity;
import com.zendedex.xueqiutiyv.activity.BindThirdActivity;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BindWxInfo;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlemex.tthc.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Set from the extData of an incoming auth request in onReq, and cleared after a successful
     * continue-login in editNickName.
     */
    public static String token;
    public static WXEntryActivity wxEntryActivity;
    public static String userId = "";
    /**
     * Forwarded as the "mobile" entry of the WX_AUTHORIZE_SUCCESS event when isBindPhoneNo is set.
     */
    public static String mobile;
    /**
     * When true, getUserInfo posts the profile instead of calling bindWx, then resets this to
     * false, so the next authorization takes the bind path again.
     */
    public static boolean isBindPhoneNo = false;

    //IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 the platform rejects a fixed orientation on a translucent or floating
        // activity, so on that level only the orientation is cleared before super.onCreate applies
        // it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the WeChat app's signature; handleIntent then
        // dispatches to onReq or onResp on this same object.
        api = WXAPIFactory.createWXAPI(this, WXShareManager.wx_app_id, true);
        api.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the intent from creation
        // would be handled a second time.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.e("微信req", "请求成功");
        // Assumes every incoming request is an auth request; another request type would fail this
        // cast.
        SendAuth.Req authReq = (SendAuth.Req) req;
        token = authReq.extData;
        Log.e("微信req", "openId:" + authReq.openId);
        Log.e("微信req", "extData:" + authReq.extData);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("微信resp", "授权成功11" + resp.toString());
        //需要做登录或者绑定操作的，在此根据access_token和openid即可获取用户信息
        finish();
        // Responses other than auth, such as share results, stop here with nothing else done.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            // Only the one-time code is passed on; the token exchange runs asynchronously.
            getAccessToken(code);

        } else {
            Toast.makeText(WXEntryActivity.this, "授权失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the token-exchange URL from app id, secret, code and grant_type=authorization_code,
     * and sends a GET on a new OkHttpClient whose callbacks run on OkHttp's worker thread.
     */
    private void getAccessToken(String code) {
        //拼接三个参数：id、secret和code
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        urlBuffer.append("?appid=");
        urlBuffer.append(WXShareManager.wx_app_id);
        urlBuffer.append("&secret=");
        urlBuffer.append(WXShareManager.wx_app_secret);
        urlBuffer.append("&code=");
        urlBuffer.append(code);
        urlBuffer.append("&grant_type=authorization_code");
        String url = urlBuffer.toString();

        //获取access_token
        OkHttpClient client1 = new OkHttpClient();
        final Request request = new Request.Builder().url(url).get().build();
        Call call1 = client1.newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the user gets no message.
                Log.d("wxlogin", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, since an OkHttp body can be consumed only once.
                String body = response.body().string();
                Log.d("wxlogin", "onResponse: " + response.code());
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // If the reply has no access_token or openid, getString throws and the chain
                    // ends with a printed stack trace.
                    String access_token = jsonObject.getString("access_token");
                    String openid = jsonObject.getString("openid");

                    // The profile request starts only after the token exchange has parsed
                    // successfully.
                    getUserInfo(access_token, openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    private void getUserInfo(String access_token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

        final Request request = new Request.Builder().url(url).get().build();
        // Unlike the token client, this client carries the logging interceptor from RServices.
        final Call call1 = new OkHttpClient().newBuilder().addInterceptor(RServices.createLogInterceptor()).build()
                .newCall(request);
        call1.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.toastShort(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String nickname;
                try {
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);

                    // A missing nickname, openid or headimgurl throws into the catch below, so
                    // nothing is stored and neither path runs.
                    nickname = jsonObject.getString("nickname");
                    String openid = jsonObject.getString("openid");
                    String headimgurl = jsonObject.getString("headimgurl");

                    // Stored before the branch, so both the event path and the bind path keep the
                    // WeChat nickname.
                    DataUtils.setData(WXEntryActivity.this, "WCUSERNICKNAME", nickname);

                    if (isBindPhoneNo) {
                        isBindPhoneNo = false;
                        postUserInfo(nickname, headimgurl, mobile);
                        return;
                    }
                    bindWx(nickname, openid, headimgurl);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Packs nickname, picture URL and phone under fixed keys and posts them as
     * WX_AUTHORIZE_SUCCESS for EventBus subscribers, then closes this screen.
     */
    private void postUserInfo(String nickName, String picUrl, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("wxNickname", nickName);
        map.put("picUrl", picUrl);
        map.put("mobile", phone);
        EventBus.getDefault().post(new EventMessage<>("WX_AUTHORIZE_SUCCESS", map));
        finish();
    }

    //绑定微信
    public void bindWx(final String nickName, String openid, String headimgurl) {
        // TreeMap keeps keys in sorted order, so the request carries openId, picUrl, resource,
        // wxNickname in that order.
        Map<String, String> map = new TreeMap<>();
        map.put("wxNickname", nickName);
        map.put("resource", "14");
        map.put("openId", openid);
        map.put("picUrl", headimgurl);//微信头像

        RequestUtils.bindWX(WXEntryActivity.this, map, new BaseObserver<BindWxInfo>() {
            @Override
            public void onSuccess(BindWxInfo data) {
                // A null result ends here without calling finish below.
                if (data == null) {
                    return;
                }
                //微信登录,未绑定手机号
                if (Tools.notEmpty(data.getTempToken())) {
                    //绑定手机号
                    Intent intent = new Intent();
                    intent.setClass(WXEntryActivity.this, BindPhoneActivity.class);
                    intent.putExtra("token", data.getTempToken());
                    startActivity(intent);
                } else {
                    // editNickName writes the same nine DataUtils keys, so both login paths leave
                    // the same stored session.
                    DataUtils.setData(WXEntryActivity.this, "USERID", data.getId());
                    DataUtils.setData(WXEntryActivity.this, "USERNICKNAME", data.getNickname());
                    DataUtils.setData(WXEntryActivity.this, "USERLOGO", data.getPic());
                    DataUtils.setData(WXEntryActivity.this, "USERTOKEN", data.getToken());
                    DataUtils.setData(WXEntryActivity.this, "MOBILE", data.getMobile());
                    DataUtils.setData(WXEntryActivity.this, "REFRESHTOKEN", data.getRefreshToken());
                    DataUtils.setData(WXEntryActivity.this, "OLDTOKEN", data.getOldToken());
                    DataUtils.setData(WXEntryActivity.this, "ANALYST", data.getAnalyst());
                    DataUtils.setData(WXEntryActivity.this, "roleType", data.getRoleType());
                    // Login is announced on two channels, an EventBus LOGIN_SUCCESS event and a
                    // LoginSuc broadcast, after an analytics event named wechat_login.
                    MobclickAgentUtil.onEventObject(WXEntryActivity.this.getApplicationContext(), "wechat_login");
                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    sendBroadcast(intent);
                }
                // Reached on both branches once the data is non-null.
                finish();

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                System.out.println("onFailure在执行");
            }
        });
    }


    /**
     * 当前窗口主题是否为透明或浮动样式
     */
    private boolean isTranslucentOrFloating(){
        // Reads the hidden Window styleable array, resolves the window attributes of this
        // activity's theme, and asks the hidden static ActivityInfo.isTranslucentOrFloating; any
        // reflection failure leaves false, so onCreate skips fixOrientation.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 将屏幕方向重置为未指定
     */
    private boolean fixOrientation(){
        // Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo; returns
        // true on success and false when reflection fails, and onCreate ignores the result.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the given form to the continueLogin endpoint on a background AsyncTask while a
     * non-cancelable loading dialog is shown, then stores the returned session and closes the
     * login screens on success.
     */
    private void editNickName(FormBody.Builder builder) {
        class EditNickNameTask extends AsyncTask {
            /**
             * Created and shown in onPreExecute on the main thread and dismissed in onPostExecute
             * on both its success and exception paths.
             */
            Dialog dialog = null;
            String msg;
            String value;
            FormBody.Builder builder;
            private boolean load;
            private String opts;

            private EditNickNameTask(String opts, FormBody.Builder builder) {
                this.opts = opts;
                this.builder = builder;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(WXEntryActivity.this)
                        .setMessage(getResources().getString(R.string.text_loading))
                        .setCancelable(false)
                        .setCancelOutside(false);
                dialog = loadBuilder.create();
                dialog.show();
            }

            @Override
            protected Object doInBackground(Object[] objects) {


                try {
                    Netutils netutils = new Netutils();
                    // On an exception value stays null; parsing it in onPostExecute then throws,
                    // and the catch there dismisses the dialog.
                    value = netutils.getOldPostForm(WXEntryActivity.this, opts, builder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return value;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                try {
                    dialog.dismiss();
                    // The server's msg is shown whatever code comes back, before the code is
                    // checked.
                    Toast.makeText(WXEntryActivity.this, new JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                    // Only code 1000 leads to storing the session; any other code leaves only the
                    // toast.
                    if (1000 == new JSONObject(value).getInt("code")) {
                        UserBean bean = new Gson().fromJson(value, UserBean.class);
                        DataUtils.setData(WXEntryActivity.this, "USERID", bean.getData().getId());
                        DataUtils.setData(WXEntryActivity.this, "USERNICKNAME", bean.getData().getNickName());
                        DataUtils.setData(WXEntryActivity.this, "USERLOGO", bean.getData().getPic());
                        DataUtils.setData(WXEntryActivity.this, "USERTOKEN", bean.getData().getToken());
                        DataUtils.setData(WXEntryActivity.this, "MOBILE", bean.getData().getMobile());
                        DataUtils.setData(WXEntryActivity.this, "REFRESHTOKEN", bean.getData().getRefreshToken());
                        DataUtils.setData(WXEntryActivity.this, "OLDTOKEN", bean.getData().getOldToken());
                        DataUtils.setData(WXEntryActivity.this, "ANALYST", bean.getData().getAnalyst());
                        DataUtils.setData(WXEntryActivity.this, "roleType", bean.getData().getRoleType());
                        MobclickAgentUtil.onEventObject(WXEntryActivity.this.getApplicationContext(), "login");
                        EventBus.getDefault().post(new EventMessage<String>("LOGIN_SUCCESS"));
                        Intent intent = new Intent();
                        intent.setAction("LoginSuc");
                        sendBroadcast(intent);

                        // Besides closing this screen, clears the static token and closes
                        // BindThirdActivity through its static instance.
                        finish();
                        token = null;
                        BindThirdActivity.bindThirdActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }

            }
        }


        try {
            // Built with the endpoint URL and the caller's form builder; execute takes no
            // parameters because the task reads both from its fields.
            EditNickNameTask editNickNameTask = new EditNickNameTask("https://api.matchday.example:442//inter-user/user/continueLogin", builder);
            editNickNameTask.execute();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
