package com.evlemex.tthc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int ENV_TYPE = 3;
  public static final String APPLICATION_ID = "com.evlemex.tthc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xueqiu";
  public static final int VERSION_CODE = 249;
  public static final String VERSION_NAME = "3.0.4";
  public static final String product = "product_xq";
  public static final String GO_SOCKET_URL = "chat.matchday.example";
  public static final int GO_PORT = 8511;
  public static final String NEW_WEBSCOKET = "wss://sock.matchday.example:8126/websocketServer";
  public static final String WEBSCOKET = "ws://api.matchday.example:3201/echo";
  public static final String TEST_URL = "https://api.matchday.example:442/";
  public static final String H5_URL = "https://mobile.matchday.example:442/appH5/snowball/";
  public static final String sharePkg = "xqty";
}
