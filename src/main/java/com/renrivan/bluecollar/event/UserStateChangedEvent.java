/*
 * Event holding two flags, login and logout, set together by the constructor; both may be true.
 */
package com.renrivan.bluecollar.event;

/**
 * 用户状态更改通知事件
 */

public class UserStateChangedEvent {
    public boolean isLogin=false;             //  true 已登录
    public boolean isLoginOut =false;        //  true 已登出

    public UserStateChangedEvent(boolean login, boolean LoginOut) {
        isLogin = login;
        isLoginOut = LoginOut;
    }
}
