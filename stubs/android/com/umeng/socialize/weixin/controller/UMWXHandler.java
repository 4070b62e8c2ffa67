// Stand-in for the Umeng Social SDK's UMWXHandler (not served by any registry): the WeChat handler; sign-in and share are not rebuilt.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    public void setRefreshTokenAvailable(boolean available) {
    }

    public void setToCircle(boolean toCircle) {
    }
}
