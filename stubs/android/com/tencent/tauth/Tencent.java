// Stand-in for the QQ Open SDK's Tencent (not served by any registry): QQ sign-in is not rebuilt; no user is ever signed in.
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private final QQToken qqToken = new QQToken();

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /**
     * This and setAccessToken drop their values, so the QQToken stays empty.
     */
    public void setOpenId(String openId) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }
}
