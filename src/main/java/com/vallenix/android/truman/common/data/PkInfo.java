/*
 * Tracks a PK: its name, id, status, question count, current question and per-group stats. The
 * status, current question and stats can be replaced. Status starts at 0, which equals
 * PK_STATUS_NOT_START.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

public class PkInfo {
    public static final int PK_STATUS_NOT_START = 0;
    public static final int PK_STATUS_ON_GOING = 1;
    public static final int PK_STATUS_END = 2;

    private String name;
    private long pk_id;
    private int cur_question_id;
    private int status;
    private int question_num;
    private List<GroupPkStat> group_pk_stats;

    /**
     * The index accessor pair reads and writes the field cur_question_id. No check keeps it below
     * question_num.
     */
    public int getCurQuestionIndex() {
        return cur_question_id;
    }

    public List<GroupPkStat> getGroupPkStats() {
        return group_pk_stats;
    }

    public String getName() {
        return name;
    }

    public long getPkId() {
        return pk_id;
    }

    public int getQuestionNum() {
        return question_num;
    }

    public int getStatus() {
        return status;
    }

    public void setCurQuestionIndex(int curQuestionIndex) {
        this.cur_question_id = curQuestionIndex;
    }

    public void setGroupPkStats(List<GroupPkStat> groupPkStats) {
        group_pk_stats = groupPkStats;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
