/*
 * Holds a user's numeric id, nickname and avatar URL. It has no setters or constructor, so callers
 * can only read it.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

public class User extends BaseData {
    private long id;
    private String nickName;
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }
}
