// Stand-in for the Umeng Social SDK's CircleShareContent (not served by any registry): share content for one platform.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class CircleShareContent extends BaseShareContent {
}
