/*
 * Runs a push connection on whichever thread executes run(). It opens the socket, sends an auth
 * frame, then loops reading frames and passes each to the subclass hooks according to its
 * operation. An auth reply starts a timer that sends heartbeat frames. The timer and run() write
 * to the same output stream, so send is synchronized. The loop ends when a read fails, including
 * after stopClient or a failed heartbeat closes the socket. The subclass then hears
 * disconnected(), and observers are notified unless stopClient was called.
 */
package com.zendedex.xueqiutiyv.im;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * Blocking push client, run on its own thread. It connects to host:port, authenticates with its
 * topic, sends a heartbeat while the connection lives and reads one frame at a time.
 * A frame (big-endian): packet length (int, whole frame), header length (short, 16), version
 * (short), operation (int), sequence id (int), then the body as UTF-8 text.
 * Observers are notified when the connection drops without stopClient().
 */
public abstract class AbstractBlockingClient extends Observable implements Runnable {

    /**
     * Header size written on every outgoing frame: 4 + 2 + 2 + 4 + 4 bytes.
     */
    static final int HEADER_LENGTH = 16;
    static final int VERSION = 1;
    static final int OP_HEARTBEAT = 2;
    static final int OP_HEARTBEAT_REPLY = 3;
    static final int OP_MESSAGE = 5;
    static final int OP_AUTH = 7;
    static final int OP_AUTH_REPLY = 8;
    /**
     * 心跳间隔 30 秒
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;

    private final InetAddress serverHost;
    private final int serverPort;
    private final Integer compressType;
    private final String topic;
    private final int matchid;
    /**
     * 本连接的标识，随认证发给服务端
     */
    protected String uid = UUID.randomUUID().toString();

    private Socket socket;
    private DataOutputStream out;
    private Timer heartBeatTimer;
    private int sequenceId;
    /**
     * Volatile because stopClient sets it from another thread while run() reads it.
     */
    private volatile boolean stopped;

    public AbstractBlockingClient(InetAddress serverHost, int serverPort, Integer compressType, String topic, int matchid) {
        this.serverHost = serverHost;
        this.serverPort = serverPort;
        this.compressType = compressType;
        this.topic = topic;
        this.matchid = matchid;
    }

    @Override
    public void run() {
        DataInputStream in;
        try {
            socket = new Socket(serverHost, serverPort);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(socket.getOutputStream());
        } catch (IOException e) {
            // A failed connect still reports disconnected and notifies observers, so callers can
            // handle it on the same path as a dropped connection.
            connected(false);
            disconnected();
            notifyDropped();
            return;
        }
        connected(true);
        try {
            send(OP_AUTH, authBody());
            while (!stopped) {
                long packetLength = in.readInt();
                long headLength = in.readUnsignedShort();
                long version = in.readUnsignedShort();
                long operation = in.readInt();
                long seq = in.readInt();
                // Skips any header bytes beyond 16 sent by the server; a 16-byte header skips
                // nothing.
                in.skipBytes((int) headLength - HEADER_LENGTH);
                // The body size is the whole frame minus the header, e.g. packetLength 21 with a
                // 16-byte header leaves 5 body bytes. readFully blocks until all of them arrive,
                // or throws EOFException at end of stream.
                byte[] body = new byte[(int) (packetLength - headLength)];
                in.readFully(body);
                String message = new String(body, StandardCharsets.UTF_8);
                if (operation == OP_AUTH_REPLY) {
                    authSuccess();
                    startHeartBeat();
                } else if (operation == OP_HEARTBEAT_REPLY) {
                    heartBeatReceived();
                } else if (operation == OP_MESSAGE) {
                    // Message frames go to both overloads, the detailed one first.
                    messageReceived(packetLength, headLength, version, operation, seq, message);
                    messageReceived(message);
                }
            }
        } catch (IOException e) {
            // When stopClient has closed the socket, the failed read is expected, so no trace is
            // printed.
            if (!stopped) {
                e.printStackTrace();
            }
        }
        close();
        disconnected();
        notifyDropped();
    }

    /**
     * 认证内容：连接标识、主题、比赛 id（列表主题为 0）和压缩方式
     */
    private String authBody() {
        JSONObject auth = new JSONObject();
        auth.put("uid", uid);
        auth.put("topic", topic);
        auth.put("matchId", matchid);
        auth.put("compressType", compressType);
        return auth.toJSONString();
    }

    private void startHeartBeat() {
        // The first heartbeat goes out 30 s after the auth reply and then every 30 s, on a daemon
        // thread, so the timer alone does not keep the process alive.
        heartBeatTimer = new Timer("push-heartbeat", true);
        heartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    send(OP_HEARTBEAT, "");
                } catch (IOException e) {
                    // Closing the socket makes the blocked read in run() fail, which ends the loop
                    // and reports the drop.
                    close();
                }
            }
        }, HEART_BEAT_RATE, HEART_BEAT_RATE);
    }

    protected synchronized void send(int operation, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length counts the 16-byte header plus the UTF-8 body, so an empty heartbeat body
        // gives 16.
        out.writeInt(HEADER_LENGTH + bytes.length);
        out.writeShort(HEADER_LENGTH);
        out.writeShort(VERSION);
        out.writeInt(operation);
        // Sequence ids start at 1 and rise by one for each frame sent, under the method lock.
        out.writeInt(++sequenceId);
        out.write(bytes);
        out.flush();
    }

    /**
     * 主动断开，不通知观察者
     */
    public void stopClient() {
        // Set before closing so that run() sees it when its read fails and skips both the stack
        // trace and the observer notice.
        stopped = true;
        close();
    }

    private void close() {
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void notifyDropped() {
        if (!stopped) {
            // Observable notifies only after setChanged; observers receive a null argument.
            setChanged();
            notifyObservers();
        }
    }

    protected abstract void heartBeatReceived();

    protected abstract void authSuccess();

    protected abstract void messageReceived(Long packetLength, Long headLength, Long version, Long operation, Long sequenceId, String message);

    protected abstract void messageReceived(String message);

    protected abstract void connected(boolean success);

    protected abstract void disconnected();
}
