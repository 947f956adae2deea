/*
 * Carries a typed message with its text, room id, target user ids and sending user. @Json maps the
 * snake_case keys onto the camelCase fields.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

import com.squareup.moshi.Json;

public class GeneralMessage {
    public static final int TYPE_POP_NOTICE = 1;
    public static final int TYPE_POP_WARN = 2;
    public static final int TYPE_POP_ERROR = 3;
    public static final int TYPE_CHAT_SYS = 4;
    public static final int TYPE_COOK_INFO_SYNC = 5;

    /**
     * This is an alias of TYPE_CHAT_SYS, so both read as 4 and cannot be told apart.
     */
    public static final int TYPE_CHAT_WARN = TYPE_CHAT_SYS;

    @Json(name = "message_type")
    public int messageType;
    public String message;
    @Json(name = "room_id")
    public int roomId;

    @Json(name = "target_user_ids")
    public List<Integer> targetUserIds;

    public UserInfo user;
}
