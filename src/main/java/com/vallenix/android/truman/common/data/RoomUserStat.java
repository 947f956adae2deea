/*
 * A read-only record of one user's time in one room, keyed by room id and user id.
 */
package com.vallenix.android.truman.common.data;

public class RoomUserStat {
    private long room_id;
    private long duration;
    private long user_id;

    public long getDuration() {
        return duration;
    }

    public long getRoomId() {
        return room_id;
    }

    public long getUserId() {
        return user_id;
    }
}
