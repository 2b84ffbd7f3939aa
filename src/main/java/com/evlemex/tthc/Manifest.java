/*
 * Constants for this app's custom permission strings, one field per permission, for code that
 * needs them by name.
 */
package com.evlemex.tthc;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.evlemex.tthc.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.evlemex.tthc.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.evlemex.tthc.permission.MIPUSH_RECEIVE";
    public static final String bridge = "com.evlemex.tthc.andpermission.bridge";
  }
}
