/*
 * A WebSocket client for a given server URI that speaks the RFC 6455 protocol. Each callback only
 * writes a log line at error level under one tag, and onMessage logs just that a message arrived,
 * not its text.
 */
package com.zendedex.xueqiutiyv.im;

import android.util.Log;

import java.net.URI;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    /**
     * 自定义构造方法 传参：服务器地址
     */
    public JWebSocketClient(URI serverUri) {
        // Passes an explicit Draft_6455 instance so the library negotiates the standard RFC 6455
        // handshake and framing.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onWebsocketPong(WebSocket webSocket, Framedata f) {
        // Calls the superclass first so the library's own pong handling still runs before the log
        // line.
        super.onWebsocketPong(webSocket, f);
        Log.e("JWebSocketClient", "onWebsocketPong()");
    }

    /**
     * 从服务器连接成功回调
     */
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    /**
     * 从服务器返回的消息
     */
    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    /**
     * 关闭连接
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose, code:" + code + "   reason:" + reason + "   remote:" + remote);
    }

    /**
     * 连接出错
     */
    @Override
    public void onError(Exception ex) {
        // Logs the full stack trace of the exception. Nothing here reconnects or closes the
        // connection.
        Log.e("JWebSocketClient", "onError  " + Log.getStackTraceString(ex));
    }
}
