// Stand-in for the Umeng Social SDK's SmsShareContent (not served by any registry): share content for one platform.
package com.umeng.socialize.media;

public class SmsShareContent extends BaseShareContent {
}
