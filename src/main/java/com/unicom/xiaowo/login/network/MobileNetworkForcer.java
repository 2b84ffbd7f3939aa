/*
 * Singleton that tries to send traffic over mobile data and reports the outcome to a
 * ForceResultListener. On API 21 and up it requests a cellular network with internet capability
 * and races that request against a 3-second ForceTimeoutTimer; whichever of onAvailable or
 * onFinish first finds forceTimer set reports and clears it, both while locked on the instance, so
 * the other one does not report. Below API 21 it enables the HIPRI mobile feature and requests a
 * host route on a single-thread executor. Each call replaces the callback, timer or executor left
 * by the previous one, and release tears all of them down.
 */
package com.unicom.xiaowo.login.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo.State;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.log.Logger;
import com.mobile.auth.gatewayauth.utils.ExceptionUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 移动流量网络角逐类
 */
public class MobileNetworkForcer {

    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private static volatile MobileNetworkForcer instance;  // 单例实例

    private ConnectivityManager.NetworkCallback networkCallback = null;  // 网络回调对象
    private ConnectivityManager connectivityManager = null;  // 网络连接管理器
    /**
     * volatile because it is read and cleared from the network callback thread and from the
     * timer's callback.
     */
    private volatile ForceTimeoutTimer forceTimer = null;  // 角逐超时定时器
    private ExecutorService executor = null;  // 单线程池

    // 获取单例实例
    public static MobileNetworkForcer getInstance() {
        // The first null check skips locking once the instance exists; the second, inside the
        // lock, stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (MobileNetworkForcer.class) {
                if (instance == null) {
                    instance = new MobileNetworkForcer();
                }
            }
        }
        return instance;
    }

    // 网络角逐结果监听器
    public interface ForceResultListener {
        void onResult(boolean success, Network network);
    }

    /**
     * <强制打开移动流量通道>
     */
    public void forceMobileNet(final Context context, final String url, final ForceResultListener listener) {
        // requestNetwork and NetworkCallback exist from API 21; older devices use the
        // route-to-host path on a background thread.
        if (Build.VERSION.SDK_INT >= 21) {
            forceMobileConnection(context, listener);
        } else {
            // shutdownNow interrupts a still-running earlier attempt; the interrupt check below
            // keeps it from reporting to its listener.
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = Executors.newSingleThreadExecutor();
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // This path never has a Network object, so the listener always gets null as
                    // the second argument.
                    boolean result = requestMobileRoute(context, url);
                    Logger.getInstance().log("forceMobileNet result:", String.valueOf(result), "; ForceResultListener = ", String.valueOf(listener));
                    // An interrupted thread means this attempt was replaced or released, so its
                    // result is dropped.
                    if (listener != null && !Thread.currentThread().isInterrupted()) {
                        listener.onResult(result, null);
                    }
                }
            });
        }
    }

    // 角逐超时定时器类
    class ForceTimeoutTimer extends CountDownTimer {

        private ForceResultListener listener;  // 监听器对象

        public ForceTimeoutTimer(ForceResultListener listener) {
            // Runs 3000 ms in total; the 1000 ms ticks are ignored, so only onFinish matters.
            super(3000L, 1000L);  // 超时定时器构造函数
            this.listener = listener;
        }

        @Override
        public void onFinish() {
            // 超时时间结束
            synchronized (MobileNetworkForcer.this) {
                // forceTimer is null once onAvailable has reported, so a timeout after success
                // does not report a failure too.
                if (listener != null && forceTimer != null) {
                    listener.onResult(false, null);  // 回调角逐失败结果
                }
                forceTimer = null;  // 角逐超时定时器置空
            }
        }

        @Override
        public void onTick(long l) {
            // 超时计时过程中回调
        }
    }

    // 通过 requestNetwork 请求蜂窝网络，强制走移动流量访问
    private void forceMobileConnection(Context context, final ForceResultListener listener) {
        try {
            // Unregisters the previous request so only one callback is live; errors, such as a
            // callback that is no longer registered, are ignored.
            if (connectivityManager != null && networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                }
                networkCallback = null;
            }
            // 强制打开移动流量通道
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
            networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            networkRequestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            final NetworkRequest request = networkRequestBuilder.build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // 移动流量可用时回调
                    super.onAvailable(network);
                    try {
                        synchronized (MobileNetworkForcer.this) {
                            // A non-null timer means no result has been reported yet; later
                            // onAvailable calls, or calls after a timeout, find it null and do
                            // nothing.
                            if (forceTimer != null) {
                                forceTimer.cancel();  // 取消角逐超时定时器
                                forceTimer = null;  // 角逐超时定时器置空
                                if (listener != null) {
                                    listener.onResult(true, network);  // 回调角逐成功结果
                                }
                                Logger.getInstance().log("forceMobileConnection ForceResultListener = ", String.valueOf(listener), "; network = ", network.toString());
                            }
                        }
                    }  catch (Exception e) {
                        // Reports failure if the success report or its logging throws.
                        if (listener != null) {
                            listener.onResult(false, null);  // 回调角逐失败结果
                        }
                        Logger.getInstance().logError("forceMobileConnection exception:", ExceptionUtils.format(e), "; ForceResultListener = ",
                                String.valueOf(listener), "; network = null", "; result = false");
                    }
                }
            };
            // The timer is replaced and started before requestNetwork, so an onAvailable arriving
            // at once already finds forceTimer set; in the other order that success would be
            // dropped and the call would later time out.
            if (forceTimer != null) {
                forceTimer.cancel();
                forceTimer = null;
            }
            // CountDownTimer needs a Looper on the calling thread; without one construction throws
            // and the outer catch reports failure.
            forceTimer = new ForceTimeoutTimer(listener);
            forceTimer.start();
            connectivityManager.requestNetwork(request, networkCallback);  // 请求网络通道
        } catch (Exception e) {
            if (listener != null) {
                listener.onResult(false, null);  // 回调角逐失败结果
            }
            Logger.getInstance().logError("forceMobileConnection exception:", ExceptionUtils.format(e), "; listener = ", String.valueOf(listener));
        }
    }

    /*
     * 通过蜂窝网络请求设备路由到指定主机地址，流程如下：
     *
     * 1.调用connectivityManager#getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI)
     * 获取蜂窝网络状态，已连接或连接中则直接返回成功。
     * 2.调用connectivityManager#startUsingNetworkFeature开启蜂窝网络。
     * 3.最多等待3秒直到蜂窝网络连接，再调用connectivityManager#requestRouteToHost
     * (int networkType,int hostAddress)请求路由到指定地址。
     */
    private boolean requestMobileRoute(Context context, String urlStr) {
        // Returns true early when HIPRI is already connected or connecting, or when
        // startUsingNetworkFeature returns 0; otherwise it resolves the host, waits for the
        // connection and asks for the route. Any exception, including a null from getNetworkInfo,
        // gives false.
        int hostAddress;
        try {
            // 请求路由到指定的主机地址
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI).getState();
            if (state.compareTo(State.CONNECTED) == 0 || state.compareTo(State.CONNECTING) == 0) {
                return true;
            }
            // Any return other than -1 or 0 goes on to the wait and route request below.
            int checkState = connectivityManager.startUsingNetworkFeature(ConnectivityManager.TYPE_MOBILE,
                    "enableHIPRI");  // 开启蜂窝网络连接
            if (-1 == checkState) {  // 开启流量通道失败
                return false;
            }
            if (checkState == 0) {  // 流量通道已经存在
                return true;
            }

            // 获取路由ip
            String ip = RouteUtils.getRouteIp(urlStr);
            // When no IP comes back from the URL, the raw string is handed to toHostAddress
            // instead; -1 from it ends with false.
            if (TextUtils.isEmpty(ip)) {
                ip = urlStr;
            }
            hostAddress = RouteUtils.toHostAddress(ip);
            if (-1 == hostAddress) {
                return false;
            }
            // Polls at most three times, a second apart: if HIPRI connects after 1.5 s, the loop
            // sleeps twice and exits with count 2; if it never connects, three sleeps pass and the
            // route is still requested.
            int count = 0;
            try {
                while (count < 3 &&
                        connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI)
                                .getState().compareTo(State.CONNECTED) != 0) {
                    // connecting the mobile
                    Thread.sleep(1000);
                    count += 1;
                }
            } catch (InterruptedException e) {
                // 等待被中断时停止请求
                Thread.currentThread().interrupt();
                return false;
            }
            // The system's answer to the route request becomes the result, even when the
            // connection was still pending after the wait.
            return connectivityManager.requestRouteToHost(ConnectivityManager.TYPE_MOBILE_HIPRI, hostAddress);
        } catch (Exception e) {
            return false;
        }
    }

    // 资源释放
    public void release() {
        try {
            // A callback exists only on API 21 and up, so older devices just drop the manager
            // reference.
            if (Build.VERSION.SDK_INT >= 21) {
                if (connectivityManager != null) {
                    if (networkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        networkCallback = null;
                    }
                    connectivityManager = null;
                }
            } else if (connectivityManager != null) {
                connectivityManager = null;
            }

            // Cancelling and clearing the timer means a pending timeout never reports after
            // release.
            if (forceTimer != null) {
                forceTimer.cancel();
                forceTimer = null;
            }

            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        } catch (Exception e) {
        }
    }
}
