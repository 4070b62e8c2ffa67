// Stand-in for the Umeng Social SDK's SmsHandler (not served by any registry): a platform handler; sign-in and share are not rebuilt.
package com.umeng.socialize.sso;

public class SmsHandler extends UMSsoHandler {
}
