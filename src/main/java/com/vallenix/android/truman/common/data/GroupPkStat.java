/*
 * Pairs a group id with its score. The getter and setter names drop the underscore of group_id.
 */
package com.vallenix.android.truman.common.data;

public class GroupPkStat {
    private int group_id;
    private int score;


    public int getGroupId() {
        return group_id;
    }

    public int getScore() {
        return score;
    }

    public void setGroupId(int groupId) {
        this.group_id = groupId;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
