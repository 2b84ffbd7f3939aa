// Stand-in for the operator login SDK's route helper: resolves a URL's host and packs an IPv4 address for requestRouteToHost.
package com.unicom.xiaowo.login.network;

import android.net.Uri;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;

public class RouteUtils {

    // The IPv4 address of the URL's host, or null when it cannot be resolved.
    public static String getRouteIp(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    // The address in network byte order read as a little-endian int, or -1 when it is not an IPv4 address.
    public static int toHostAddress(String ip) {
        try {
            InetAddress address = InetAddress.getByName(ip);
            if (!(address instanceof Inet4Address)) {
                return -1;
            }
            byte[] b = address.getAddress();
            return (b[3] & 0xff) << 24 | (b[2] & 0xff) << 16 | (b[1] & 0xff) << 8 | (b[0] & 0xff);
        } catch (Exception e) {
            return -1;
        }
    }
}
