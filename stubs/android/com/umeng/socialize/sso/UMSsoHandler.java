// Stand-in for the Umeng Social SDK's UMSsoHandler (not served by any registry): a platform sign-in handler; sign-in is not rebuilt.
package com.umeng.socialize.sso;

import android.content.Intent;

public abstract class UMSsoHandler {

    public void addToSocialSDK() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
