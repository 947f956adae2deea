/*
 * Carries a timer command for one mic in a room, with the acting user, the target user id and an
 * action.
 */
package com.vallenix.android.truman.common.data;

public class MicStageTimer {

    /**
     * These are action codes 0 to 3. getAction returns the raw int unchecked, and an unset action
     * reads as 0, the same as START.
     */
    public static final int START = 0;
    public static final int PAUSE = 1;
    public static final int STAGE = 2;
    public static final int STOP = 3;
    private UserInfo user;
    private int target_user_id;
    private int mic_id;
    private int room_id;
    private int action;

    public int getAction() {
        return action;
    }

    public int getMicId() {
        return mic_id;
    }

    public int getRoomId() {
        return room_id;
    }

    public int getTargetUserId() {
        return target_user_id;
    }

    public UserInfo getUser() {
        return user;
    }
}
