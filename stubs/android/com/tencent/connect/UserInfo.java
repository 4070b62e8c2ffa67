// Stand-in for the QQ Open SDK's connect.UserInfo (not served by any registry): no QQ user is signed in, so the request answers onCancel.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {

    /**
     * Context and token are ignored.
     */
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
