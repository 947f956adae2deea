/*
 * Wraps one UserInfo, and getUserId returns 0 when no user is set.
 */
package com.vallenix.android.truman.common.data;

/**
 * 当前真人房间用户信息
 */
public class TrumanUserInfo {

    private UserInfo user;

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return user != null ? user.getId() : 0;
    }
}
