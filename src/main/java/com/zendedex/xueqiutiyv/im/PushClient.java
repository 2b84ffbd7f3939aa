package com.zendedex.xueqiutiyv.im;

import android.content.Intent;
import android.util.Log;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

/**
 * 用于推送服务
 */
public class PushClient extends AbstractBlockingClient {
    /**
     * All arguments go to the base client. matchid is 0 for the list topic and a match id for
     * detail topics.
     */
    public PushClient(InetAddress serverHost, int serverPort, Integer compressType, String topic, int matchid) {
        super(serverHost, serverPort, compressType, topic, matchid);
    }

    @Override
    protected void heartBeatReceived() {
        System.out.println("heartBeatReceived ...");
    }

    @Override
    protected void authSuccess() {
        System.out.println("authSuccess ...");
    }

    /**
     * Only the message text is logged. Any exception is printed and swallowed.
     */
    @Override
    protected void messageReceived(Long packetLength, Long headLength, Long version, Long operation, Long sequenceId, String message) {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append(new Date().getTime() + " ");
            builder.append("packetLength:" + packetLength + " ");
            builder.append("headLength:" + headLength + " ");
            builder.append("version:" + version + " ");
            builder.append("operation:" + operation + " ");
            builder.append("sequenceId:" + sequenceId + " ");
            builder.append("message:" + message + " ");
            Log.e("获取消息推送",  "获取消息推送" + message );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebroadcasts the raw text as action "com.snowball.msg" with extra "message". Receivers must
     * register for that action. A null message throws at length().
     */
    @Override
    protected void messageReceived(String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(" length:" + message.length());
        // Math.max keeps the start index at 0 or more. A 12-char message gives substring(0), the
        // whole text, and a 50-char one gives its last 20.
        builder.append(", end:" + message.substring(Math.max(0, message.length() - 20)));
        builder.append(", " + uid);
        builder.append(",message:" + message);
        Log.d("消息数据", ""+builder.toString());
        Intent intent = new Intent();
        intent.setAction("com.snowball.msg");
        intent.putExtra("message", message);
        AppAplication.getAppContext().sendBroadcast(intent);
    }

    @Override
    protected void connected(boolean success) {
        System.out.println("alreadyConnected is " + success);
    }

    @Override
    protected void disconnected() {
        System.out.println("disconnected....... ");
    }

    /**
     * Standalone runner against the test host on port 3101, with compressType 0 and a fixed match
     * id.
     */
    public static void main(String[] args) throws UnknownHostException {
        PushClient pushClient = new PushClient(InetAddress.getByName("push-test.example"), 3101,0,"detail_match_football",1868372);
        new Thread(pushClient).start();

    }

    /**
     * DNS lookup happens on a background thread because getByName blocks. The client then reads on
     * a second thread. Each call starts another client, and nothing here stops earlier ones; the
     * detail methods below stop theirs.
     */
    public static void initBasket(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
//创建指定主机地址和端口到服务器
                    PushClient pushClient = new PushClient(InetAddress.getByName("push.example"), 8511, 1, "basketball_jsbf", 0);
//添加观察者察看是否断线时执行回调
                    pushClient.addObserver(pushClient.new Listener());
//开启连接和接收数据的新线程
                    new Thread(pushClient).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // The latest client of each detail topic, stopped when the next detail screen starts its own
    private static PushClient footDetail;
    private static PushClient basketDetail;

    /**
     * Same as initBasket, but with the football detail topic for the given matchid. The client
     * that an earlier call started is stopped.
     */
    public static void initFootDetail(int matchid){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
//创建指定主机地址和端口到服务器
                    PushClient pushClient = new PushClient(InetAddress.getByName("push.example"), 8511, 1, "detail_match_football", matchid);
                    synchronized (PushClient.class) {
                        if (footDetail != null) footDetail.stopClient();
                        footDetail = pushClient;
                    }
//添加观察者察看是否断线时执行回调
                    pushClient.addObserver(pushClient.new Listener());
//开启连接和接收数据的新线程
                    new Thread(pushClient).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same as initBasket, but with the basketball detail topic for the given matchid. The client
     * that an earlier call started is stopped.
     */
    public static void initBasketDetail(int matchid){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
//创建指定主机地址和端口到服务器
                    PushClient pushClient = new PushClient(InetAddress.getByName("push.example"), 8511, 1, "detail_match_basketball", matchid);
                    synchronized (PushClient.class) {
                        if (basketDetail != null) basketDetail.stopClient();
                        basketDetail = pushClient;
                    }
//添加观察者察看是否断线时执行回调
                    pushClient.addObserver(pushClient.new Listener());
//开启连接和接收数据的新线程
                    new Thread(pushClient).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Attached to each client by the init methods. On notify it only logs and does not reconnect.
     */
    public class Listener implements Observer {
        @Override
        public void update(Observable o, Object arg) {
//断线处理
            System.out.println("PushClient 死机");
        }
    }
}
