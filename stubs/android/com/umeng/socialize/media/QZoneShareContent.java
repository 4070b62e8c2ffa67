// Stand-in for the Umeng Social SDK's QZoneShareContent (not served by any registry): share content for one platform.
package com.umeng.socialize.media;

public class QZoneShareContent extends BaseShareContent {
}
