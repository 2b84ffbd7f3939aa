/*
 * Checks the RServices factories and BaseObserver against the backend path TOP. The first test
 * calls each factory once, in a fixed order, and reads the recorded requests by index. For each
 * request it checks the common platform header, the pkg query parameter, and which token header
 * the factory adds. The second test registers this class on EventBus and sends each answer through
 * observe. observe waits until either a result string or a posted event key has arrived, so
 * results and posted grow one step per call.
 */
package com.zendedex.xueqiutiyv.net;

import static com.zendedex.xueqiutiyv.StandIns.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.zendedex.xueqiutiyv.StandIns;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.GuessTop;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What RServices sends (headers, the token of the factory) and how BaseObserver turns answers and errors into results. */
@RunWith(RobolectricTestRunner.class)
public class RuleRServicesTest {
    private static final String TOP = "rollball-bar/guess/top";
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> results = new ArrayList<>();
    private final List<String> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // A default success answer. The failure test overwrites it before each step.
        backend.put(TOP, "{\"code\":1000,\"data\":{}}");
    }

    private String token(int request) {
        // Looks up the header by the lowercase name token and returns null when that request has
        // none.
        List<String> t = backend.requests().get(request).headers.get("token");
        return t == null ? null : t.get(0);
    }

    @Test
    public void sendsTheCommonHeadersAndTheTokenItsFactoryNames() {
        // This call goes out before login, so request 0 carries no token. The order of these four
        // calls fixes the indexes that the assertions read.
        RServices.get().getGuessTop().blockingFirst();
        StandIns.login("7");
        RServices.get(app).getGuessTop().blockingFirst();
        RServices.getOldToken(app).getGuessTop().blockingFirst();
        RServices.getOther(app, "https://api.example/").getGuessTop().blockingFirst();
        assertEquals("1", backend.requests().get(0).headers.get("platform").get(0));
        assertTrue(backend.requests().get(0).query.contains("pkg=xqty"));
        assertNull(token(0));
        assertEquals("token-7", token(1));
        assertEquals("old-7", token(2));
        // getOther sends no token header even after login, and it goes to the host of its own base
        // URL.
        assertNull(token(3));
        assertEquals("api.example", backend.requests().get(3).host);
    }

    @Subscribe
    public void onEvent(EventMessage<?> msg) {
        posted.add(msg.getMsgKey());
    }

    /**
     * The call passes through RxHelper's IO-to-main transformer. The BaseObserver records "ok" on
     * success or the failure text handed to onFailure. The counts are summed after subscribing,
     * and the test then waits for either list to grow past that sum.
     */
    private void observe(Observable<ResultNewVo<GuessTop>> call) {
        call.compose(RxHelper.observableIO2Main(app)).subscribe(new BaseObserver<GuessTop>() {
            @Override
            public void onSuccess(GuessTop guessTop) {
                results.add("ok");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                results.add(errorMsg);
            }
        });
        int n = results.size() + posted.size();
        StandIns.waitFor(() -> results.size() + posted.size() > n);
    }

    @Test
    public void failuresReachTheUserAsMessagesAndAnExpiredTokenAsTokenInvalid() {
        EventBus.getDefault().register(this);
        StandIns.login("7");
        backend.put(TOP, "{\"code\":7000,\"msg\":\"登录信息过期，请重新登录\"}");
        // Code 7000 posts an EventMessage keyed TOKEN_INVALID instead of adding a failure text to
        // results.
        observe(RServices.get().getGuessTop());
        assertEquals(List.of("TOKEN_INVALID"), posted);
        backend.put(TOP, "{\"code\":2,\"msg\":\"活动未开始\"}");
        // Code 2 with a msg both shows the msg as a toast and passes it to onFailure.
        observe(RServices.get().getGuessTop());
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        // An array where an object is expected fails to parse, and the expected text is 数据解析错误.
        backend.put(TOP, "[]");
        observe(RServices.get().getGuessTop());
        // A base path that the backend does not answer gives a 404, which is reported as
        // 网络异常(404). An unresolvable host gives the connection-failure text.
        observe(RServices.getOther(app, "https://api.example/nothing/").getGuessTop());
        observe(RServices.getOther(app, "https://unknown-host.invalid/").getGuessTop());
        EventBus.getDefault().unregister(this);
        assertEquals(List.of("活动未开始", "数据解析错误", "网络异常(404)，请稍后重试", "网络连接异常，请检查您的网络状态"), results);
    }
}
