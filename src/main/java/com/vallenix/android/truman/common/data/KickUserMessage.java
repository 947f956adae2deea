/*
 * Names who removed whom from which room. @Json maps the snake_case keys onto the fields.
 */
package com.vallenix.android.truman.common.data;

import com.squareup.moshi.Json;

public class KickUserMessage {
    public UserInfo user;
    @Json(name = "target_user")
    public UserInfo targetUser;
    @Json(name = "room_id")
    public int roomId;
}
