/*
 * Keeps a signed WebSocket connection alive and posts its incoming text to the default EventBus as
 * NewMsgBean objects. start creates a Handler, builds a client whose URL is the base URL plus "?"
 * and the signed parameter string, connects it on a new thread, and schedules a heartbeat. Every
 * two seconds the heartbeat reconnects a closed client, or builds a new one if none exists.
 * closeConnect sets isClose, closes the client and nulls the Handler, which ends the heartbeat and
 * makes initSocketClient return early.
 */
package com.zendedex.xueqiutiyv.im;

import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zendedex.xueqiutiyv.bean.NewMsgBean;
import com.zendedex.xueqiutiyv.utils.SignatureUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.URI;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService {
    private String wsUrl = "";
    /**
     * Heartbeat period in milliseconds: 2 * 1000 = 2000, so a dropped connection is retried within
     * about two seconds.
     */
    private static final long HEART_BEAT_RATE = 2 * 1000;
    private Map<String, Object> params;
    public JWebSocketClient client;
    /**
     * Volatile because the connect and reconnect threads read it after their blocking calls, to
     * see whether closeConnect ran meanwhile.
     */
    private volatile boolean isClose = false;

    public JWebSocketClientService(String url, Map<String, Object> params) {
        this.wsUrl = url;
        this.params = params;
    }

    private Handler mHandler = null;

    public void start() {
        isClose = false;
        // new Handler() binds to the calling thread's Looper, so start must run on a Looper
        // thread, and heartbeats then run on that thread.
        mHandler = new Handler();
        initSocketClient(wsUrl, params);          //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Returning here without re-posting ends the heartbeat loop after closeConnect.
                if (isClose) return;
                if (client != null) {
                    if (client.isClosed()) {
                        reconnectWs();
                    }
                } else {
                    //如果client已为空，重新初始化连接
                    client = null;
                    initSocketClient(wsUrl, params);
                }
                //每隔一定的时间，对长连接进行一次心跳检测
                if (mHandler == null) return;
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            } catch (Throwable e) {
                Log.e("JWebSocketClientService", Log.getStackTraceString(e));
                CrashReport.postCatchedException(e);
            }
        }
    };

    /**
     * 开启重连
     */
    private void reconnectWs() {
        if (mHandler == null) {
            return;
        }
        // This only clears pending heartbeats; the heartbeat that called this method re-posts
        // itself when it finishes, so the loop goes on.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    // Read into a local because closeConnect sets the field to null from another
                    // thread.
                    JWebSocketClient reconnecting = client;
                    if (reconnecting != null) {
                        reconnecting.reconnectBlocking();
                        // If closeConnect ran while reconnectBlocking was waiting, the reopened
                        // socket is closed again.
                        if (isClose) reconnecting.close();
                    } else {
                        initSocketClient(wsUrl, params);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient(String url, Map<String, Object> params) {
        // After closeConnect the Handler is null, so no new client is created.
        if(mHandler == null) return;
        String urlWithParams = url + "?" + SignatureUtil.signature(params);
        Log.d("initSocketClient", urlWithParams);
        URI uri = URI.create(urlWithParams);
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.d("JWebSocketClientService", "收到的消息：" + message);
                NewMsgBean newMsgBean = JSONObject.parseObject(message, NewMsgBean.class);
                EventBus.getDefault().post(newMsgBean);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.d("JWebSocketClientService", "websocket连接成功");
            }
        };
        connect();
    }


    /**
     * 连接websocket
     */
    private void connect() {
        // Captured so that replacing or nulling the field later cannot change which socket this
        // thread opens, or which one it closes when isClose was set meanwhile.
        final JWebSocketClient connecting = client;
        new Thread() {
            @Override
            public void run() {
                try {
                    if (connecting != null) {
                        connecting.connectBlocking();
                        if (isClose) connecting.close();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Before start, after closeConnect, or while the handshake or a reconnect is under way,
        // the message is dropped.
        if (null != client && client.isOpen()) {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            client.send(msg);
        }
    }

    /**
     * 关闭连接
     */
    public void closeConnect() {
        Log.e("JWebSocketClientService", "closeConnect");
        try {
            isClose = true;
            if (null != client) {
                client.close();
            }
            if(mHandler != null){
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs even if close throws, so sendMsg drops any message sent after this.
            client = null;
        }

    }
}
