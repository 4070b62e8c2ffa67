// Stand-in for the QQ Open SDK's QQToken (not served by any registry): the token of a QQ sign-in, which never happens here.
package com.tencent.connect.auth;

public class QQToken {
}
