// Stand-in for the Umeng Social SDK's share-content base (not served by any registry): the text, title, link and image of a share; share is not rebuilt.
package com.umeng.socialize.media;

public abstract class BaseShareContent {

    public void setTitle(String title) {
    }

    public void setTargetUrl(String targetUrl) {
    }

    public void setShareContent(String shareContent) {
    }

    public void setShareImage(UMImage shareImage) {
    }
}
