/*
 * Announces groups created in a room by a user and carries the list of GroupInfo entries. All
 * three fields are read-only here.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class GroupCreateInfo {

    private GroupUserInfo user;
    private List<GroupInfo> group_infos;
    private int room_id;

    public List<GroupInfo> getGroup_infos() {
        return group_infos;
    }

    public int getRoom_id() {
        return room_id;
    }

    public GroupUserInfo getUser() {
        return user;
    }
}
