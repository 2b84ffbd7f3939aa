/*
 * Keeps one lazily created instance that holds the system ConnectivityManager, and reports whether
 * the active network is connected.
 */
package com.zendedex.xueqiutiyv.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class NetworkStateUtils {

    private static NetworkStateUtils instance;
    private final ConnectivityManager connectivityManager;

    private NetworkStateUtils(Context context) {
        // Only the application context is kept, so the shared instance does not hold the first
        // caller's activity.
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static synchronized NetworkStateUtils getInstance(Context context) {
        // Once the instance exists, the context passed on later calls is ignored.
        if (instance == null) {
            instance = new NetworkStateUtils(context);
        }
        return instance;
    }

    public boolean isConnection() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, which is reported as not connected.
        return info != null && info.isConnected();
    }
}
