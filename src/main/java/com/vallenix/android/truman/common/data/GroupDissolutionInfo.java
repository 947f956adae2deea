/*
 * Names the dissolved group, its room and the user who dissolved it, through getters only.
 */
package com.vallenix.android.truman.common.data;

public class GroupDissolutionInfo {
    private GroupUserInfo user;
    private int group_id;
    private int room_id;

    public int getGroup_id() {
        return group_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public GroupUserInfo getUser() {
        return user;
    }
}
