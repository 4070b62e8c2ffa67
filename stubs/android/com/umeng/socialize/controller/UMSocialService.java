// Stand-in for the Umeng Social SDK's UMSocialService (not served by any registry): sign-in and share are not rebuilt; sign-in answers cancelled, share answers not shared.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {

    /** Status/error code of an answer that carries no signed-in user and no share. */
    private static final int NOT_DONE = -1;

    private final SocializeConfig config = new SocializeConfig();

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        // onStart is never called before this cancel.
        listener.onCancel(platform);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.onStart();
        // The map is null, and the status is never the SDK's success code 200.
        listener.onComplete(NOT_DONE, null);
    }

    public void setShareContent(String content) {
    }

    public void setShareImage(UMImage image) {
    }

    public void setShareMedia(BaseShareContent media) {
    }

    public void openShare(Activity activity, SocializeListeners.SnsPostListener listener) {
        listener.onComplete(null, NOT_DONE, null);
    }
}
