/*
 * Holds custom permission names as string constants for code that declares, checks or requests
 * these permissions.
 */
package com.renrivan.bluecollar;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String MESSAGE = "com.renrivan.bluecollar.push.permission.MESSAGE";
    /** 用于推送收取信息授权验证 */
    public static final java.lang.String MIPUSH_RECEIVE = "com.renrivan.bluecollar.permission.MIPUSH_RECEIVE";
  }
}
