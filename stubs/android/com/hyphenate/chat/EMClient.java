// Stand-in for Hyphenate chat's EMClient (not served by any registry): accounts are kept on the device (in memory); login/logout answer through the callback.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {

    /** Error codes this stand-in answers with. */
    private static final int USER_ALREADY_EXIST = 203;
    private static final int USER_NOT_FOUND = 204;
    private static final int INVALID_PASSWORD = 202;

    private static EMClient instance;

    private final Map<String, String> accounts = new HashMap<>();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (accounts.containsKey(username)) {
            throw new HyphenateException(USER_ALREADY_EXIST, "user already exist");
        }
        accounts.put(username, password);
    }

    /**
     * Answers on the calling thread before returning, unlike Hyphenate, which calls back later
     * from a background thread.
     */
    public void login(String username, String password, EMCallBack callBack) {
        String stored;
        synchronized (this) {
            stored = accounts.get(username);
        }
        if (stored == null) {
            callBack.onError(USER_NOT_FOUND, "user not found");
        } else if (!stored.equals(password)) {
            callBack.onError(INVALID_PASSWORD, "invalid password");
        } else {
            callBack.onSuccess();
        }
    }

    /**
     * unbindToken is ignored and onSuccess comes at once, unlike Hyphenate's asynchronous logout.
     */
    public void logout(boolean unbindToken, EMCallBack callBack) {
        callBack.onSuccess();
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
