// Stand-in for the Umeng Social SDK's QQShareContent (not served by any registry): share content for one platform.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
