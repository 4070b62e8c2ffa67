// Stand-in for the Umeng Social SDK's SocializeConfig (not served by any registry): accepts the sign-in handlers and platform choices.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /**
     * The handler is dropped, and getSsoHandler never returns it.
     */
    public void setSsoHandler(UMSsoHandler handler) {
    }

    /**
     * No sign-in is ever started here, so no handler waits for an activity result.
     */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }

    public void removePlatform(SHARE_MEDIA... platforms) {
    }
}
