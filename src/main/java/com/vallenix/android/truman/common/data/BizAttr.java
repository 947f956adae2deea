/*
 * Holds one keyed business attribute: a string key and a string value with create, update and
 * lapsed times, plus the user, room and action that go with it.
 */
package com.vallenix.android.truman.common.data;

public class BizAttr {
    public static final String KEY_ROOM_STAGE = "roomStage";
    public static final String KEY_READY_USER_LIST = "readyUserList";
    public static final String KEY_SCREEN_DISPLAY = "screen_display";
    public static final String KEY_VIDEO_FEED_BG_IMAGE = "bgImage";
    public static final String KEY_VIDEO_FEED_RTMP = "rtmp";
    public static final String KEY_LARGE_SCREEN_INFO = "largeScreenInfo";

    public static final int SCREEN_DISPLAY_VIDEO = 1;

    public static final int ACTION_RTMP_START_PUSH = 1;
    public static final int ACTION_RTMP_STOP_PUSH = 2;
    /**
     * The action codes overlap across the two pairs. ACTION_RTMP_START_PUSH and ACTION_UPDATE are
     * both 1, and ACTION_RTMP_STOP_PUSH and ACTION_DELETE are both 2, so the number from getAction
     * alone cannot tell which pair is meant.
     */
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_UPDATE = 1;

    private UserInfo user;
    private int room_id;
    private int action;
    public String key;
    public String value;
    public long create_time;
    public long update_time;
    public long lapsed_time;

    /**
     * Sets only the key, the value and the three times. User, room_id and action keep their
     * defaults of null and 0 unless they are assigned elsewhere.
     */
    public BizAttr(String key, String value, long createTime, long updateTime, long lapsedTime) {
        this.key = key;
        this.value = value;
        this.create_time = createTime;
        this.update_time = updateTime;
        this.lapsed_time = lapsedTime;
    }

    public int getAction() {
        return action;
    }

    public long getCreateTime() {
        return create_time;
    }

    public String getKey() {
        return key;
    }

    public long getLapsedTime() {
        return lapsed_time;
    }

    public int getRoomId() {
        return room_id;
    }

    public long getUpdateTime() {
        return update_time;
    }

    public UserInfo getUser() {
        return user;
    }

    public String getValue() {
        return value;
    }
}
