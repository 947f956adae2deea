/*
 * Exposes id, nickname, phone, email, avatar url and status as public fields and through read-only
 * getters, so any change goes straight to the fields.
 */
package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

/**
 * The signed-in user's account record; status 1 marks a newly registered user.
 */
public class User extends BaseData {

    /**
     * Numbers default to 0 and strings to null until filled.
     */
    public int id;
    public String nickname;
    public String phone;
    public String email;
    public String avatarUrl;
    public int status;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getStatus() {
        return status;
    }
}
