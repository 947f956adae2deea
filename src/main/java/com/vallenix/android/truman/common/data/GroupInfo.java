/*
 * Describes one group: its id, name, number and turn, the full member list and the online members
 * as integer ids. Only the member list can be replaced, through setMembers, which stores the given
 * list reference rather than a copy.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class GroupInfo {

    private int id;
    private String name;
    private int group_number;
    private List<Integer> online_members;
    private List<GroupUserInfo> members;
    private int turn;

    public int getGroup_number() {
        return group_number;
    }

    public int getId() {
        return id;
    }

    public List<GroupUserInfo> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getOnline_members() {
        return online_members;
    }

    public int getTurn() {
        return turn;
    }

    public void setMembers(List<GroupUserInfo> members) {
        this.members = members;
    }
}
