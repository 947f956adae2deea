/*
 * Reports a join or a quit in a group within a room, with the acting user, the target user and
 * whether the online member list should be refreshed. The fields have getters only.
 */
package com.vallenix.android.truman.common.data;

public class GroupActionInfo {

    /**
     * These are the codes for action. An unset action reads as 0, which matches neither code.
     */
    public static final int ACTION_JOIN = 1;
    public static final int ACTION_QUIT = 2;

    private int action;
    private int group_id;
    private int room_id;
    private GroupUserInfo user;
    private GroupUserInfo target_user;
    private boolean update_online_members;

    public int getAction() {
        return action;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public GroupUserInfo getTarget_user() {
        return target_user;
    }

    public GroupUserInfo getUser() {
        return user;
    }

    public boolean isUpdate_online_members() {
        return update_online_members;
    }
}
