/*
 * Summarizes one user's PK result: their group, awards, contribution score, number of correct
 * answers and the winning group ids. Because winner_group_ids is a list, more than one group can
 * be listed as a winner. All fields are read-only here.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class MyPKSummary {

    private long pk_id;
    private UserInfo user;
    private int group_id;
    private List<Integer> winner_group_ids;
    private int awards;
    private float contribution;
    private int correct_num;


    public int getAwards() {
        return awards;
    }

    public float getContribution() {
        return contribution;
    }

    public int getCorrectNum() {
        return correct_num;
    }

    public int getGroupId() {
        return group_id;
    }

    public long getPkId() {
        return pk_id;
    }

    public UserInfo getUser() {
        return user;
    }

    public List<Integer> getWinnerGroupIds() {
        return winner_group_ids;
    }
}
