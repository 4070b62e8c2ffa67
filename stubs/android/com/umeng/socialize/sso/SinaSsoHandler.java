// Stand-in for the Umeng Social SDK's SinaSsoHandler (not served by any registry): a platform handler; sign-in and share are not rebuilt.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
}
