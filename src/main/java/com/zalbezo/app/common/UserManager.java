package com.zalbezo.app.common;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.zalbezo.app.model.User;

/**
 * The signed-in user: the session token and the user last fetched, both kept in Hawk so they
 * outlive the process.
 */
public class UserManager {
    public static final String KEY_SESSION_TOKEN = "KEY_SESSION_TOKEN";
    public static final String KEY_USER = "KEY_USER";

    private static final UserManager INSTANCE = new UserManager();

    private User user;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getSessionToken() {
        return Hawk.isBuilt() ? Hawk.<String>get(KEY_SESSION_TOKEN, "") : "";
    }

    /** Signed in means a session token is stored. */
    public boolean isLogin() {
        return getSessionToken().length() > 0;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public User getUser() {
        if (user == null && Hawk.isBuilt()) {
            user = Hawk.get(KEY_USER);
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        Hawk.put(KEY_USER, user);
    }

    /** True once the user has been fetched at least once. */
    public boolean hasUserInfo() {
        return getUser() != null;
    }

    public boolean isUserLoaded() {
        return hasUserInfo();
    }

    public boolean isUserReady() {
        return isLogin() && hasUserInfo();
    }

    public void logout(Context context) {
        user = null;
        Hawk.delete(KEY_USER);
        Hawk.delete(KEY_SESSION_TOKEN);
    }
}
