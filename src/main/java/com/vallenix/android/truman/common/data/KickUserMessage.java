package com.vallenix.android.truman.common.data;

import unnamed.JsonField;

/**
 * user and targetUser are separate UserInfo entries. JsonField maps the snake_case keys.
 */
public class KickUserMessage {
    public UserInfo user;
    @JsonField(name = "target_user")
    public UserInfo targetUser;
    @JsonField(name = "room_id")
    public int roomId;
}
