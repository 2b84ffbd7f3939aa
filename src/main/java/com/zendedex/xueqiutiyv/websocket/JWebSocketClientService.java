/*
 * Keeps one websocket client alive for the app and turns each text message it receives into a
 * broadcast limited to this app's package. onStartCommand builds the first client and schedules
 * heartBeatRunnable on the main looper. Each heartbeat run builds a client if there is none, or
 * reconnects a closed one on a new thread, and then schedules itself again. closeConnect sets
 * isClose, cancels the pending run, and closes and clears client; onDestroy calls it. Binding
 * returns the service itself through JWebSocketClientBinder, so a bound caller can reach client or
 * closeConnect directly.
 */
package com.zendedex.xueqiutiyv.websocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evlemex.tthc.BuildConfig;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.im.JWebSocketClient;
import com.zendedex.xueqiutiyv.utils.SignatureUtil;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's long connection as a Service: MainActivity binds and starts it. It connects to
 * BuildConfig.WEBSCOKET with the signed user id, checks the connection every HEART_BEAT_RATE and
 * reconnects when it is closed. Every received text goes out as an "updateFloat" broadcast with
 * the JSON in the "value" extra, for BaseActivity's and the fragments' receivers.
 */
public class JWebSocketClientService extends Service {
    /**
     * Ten seconds, written in milliseconds; it is both the gap between connection checks and the
     * delay before the first check after a start.
     */
    private static final long HEART_BEAT_RATE = 10 * 1000;
    public JWebSocketClient client;
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * A handler on the main looper, so every heartbeat runs on the main thread, and
     * removeCallbacks in closeConnect must use this same handler to cancel the pending run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True before the first start and again after closeConnect; both onStartCommand and each
     * heartbeat run check it.
     */
    private boolean isClose = true;

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while connected changes nothing; after closeConnect it connects again.
        if (isClose) {
            isClose = false;
            initSocketClient();
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // instance starts with isClose true, so it connects again.
        return START_STICKY;
    }

    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // After closeConnect, a run that has already started returns here without
            // rescheduling, which ends the loop.
            if (isClose) return;
            if (client == null) {
                initSocketClient();
            } else if (client.isClosed()) {
                reconnectWs();
            }
            // The run reschedules only while the connection is open, so the check repeats every
            // HEART_BEAT_RATE until closeConnect.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    private void initSocketClient() {
        Map<String, Object> params = new HashMap<>();
        params.put("product", "xq");
        String userId = DataUtils.getData(this, "USERID");
        // 未登录用设备码
        params.put("userid", TextUtils.isEmpty(userId) ? SystemUtil.ID(this) : userId);
        // The user id is read only when a client is built; reconnectWs reuses the same client and
        // URI, so a later login takes effect only after closeConnect and a new start.
        URI uri = URI.create(BuildConfig.WEBSCOKET + "?" + SignatureUtil.signature(params));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.d("JWebSocketClientService", "收到的消息：" + message);
                Intent intent = new Intent();
                intent.setAction("updateFloat");
                // setPackage delivers the broadcast only to receivers inside this app.
                intent.setPackage(getPackageName());
                intent.putExtra("value", message);
                sendBroadcast(intent);
            }
        };
        // This final copy makes the thread connect this client even if the field is replaced or
        // set to null meanwhile.
        final JWebSocketClient connecting = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    // connectBlocking waits for the handshake, so it runs off the main thread; if
                    // the client then reports isClosed(), the next heartbeat calls reconnectWs.
                    connecting.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void reconnectWs() {
        // Takes the same snapshot as in initSocketClient, so a closeConnect that clears client
        // cannot null the reference inside the thread.
        final JWebSocketClient reconnecting = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    reconnecting.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 关闭连接，停止重连
     */
    public void closeConnect() {
        // The flag is set first, so a heartbeat already running stops rescheduling; client is then
        // nulled, so the next start builds a new client with a fresh URI.
        isClose = true;
        mHandler.removeCallbacks(heartBeatRunnable);
        if (client != null) {
            client.close();
            client = null;
        }
    }

    @Override
    public void onDestroy() {
        closeConnect();
        super.onDestroy();
    }
}
