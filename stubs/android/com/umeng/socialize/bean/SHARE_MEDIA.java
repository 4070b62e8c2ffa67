// Stand-in for the Umeng Social SDK's SHARE_MEDIA (not served by any registry): the platforms the app names.
package com.umeng.socialize.bean;

/**
 * Only four of the SDK's many platforms are defined.
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA, TENCENT
}
