// Stand-in for RongCloud IMLib's MessageContent (not served by any registry): the body of a message, with the sender's info when attached.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Unlike RongCloud's MessageContent, this stub has no abstract encode() for subclasses to
     * implement.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
