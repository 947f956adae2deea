/*
 * Holds a day's sign-in details plus lists of month and week sign records, tasks, and today's and
 * yesterday's rankings, with SignRecord nested for the per-day entries. Every field has a getter,
 * but only hasSigned, needRemind, todayRanks, yesterdayRankParticipantCount and yesterdayRanks
 * have setters. The rest can be read but not changed through this class.
 */
package com.vallenix.android.yingyu.appsign.data;

import com.vallenix.android.business.cet.common.dailytask.data.RankingKindData;
import com.vallenix.android.business.cet.common.dailytask.data.TasksBean;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class SignDetail extends BaseData {
    private String currentDate;
    private int currentSignDay;
    private boolean hasSigned;
    private boolean needRemind;
    private int totalSignDays;
    private int energy;
    private int dayToExam;
    private String pointUrl;
    /**
     * The list getters return these stored lists themselves, not copies, so a caller's changes
     * show through this object, and any of them may be null.
     */
    private List<SignRecord> monthSignRecord;
    private List<SignRecord> weekSignRecord;
    private List<TasksBean> taskList;
    private List<RankingKindData> todayRanks;
    private int yesterdayRankParticipantCount;
    private List<RankingKindData> yesterdayRanks;

    public String getCurrentDate() {
        return currentDate;
    }

    public int getCurrentSignDay() {
        return currentSignDay;
    }

    public int getDayToExam() {
        return dayToExam;
    }

    public int getEnergy() {
        return energy;
    }

    public List<SignRecord> getMonthSignRecord() {
        return monthSignRecord;
    }

    public String getPointUrl() {
        return pointUrl;
    }

    public List<TasksBean> getTaskList() {
        return taskList;
    }

    public List<RankingKindData> getTodayRanks() {
        return todayRanks;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public List<SignRecord> getWeekSignRecord() {
        return weekSignRecord;
    }

    public int getYesterdayRankParticipantCount() {
        return yesterdayRankParticipantCount;
    }

    public List<RankingKindData> getYesterdayRanks() {
        return yesterdayRanks;
    }

    public boolean isHasSigned() {
        return hasSigned;
    }

    public boolean isNeedRemind() {
        return needRemind;
    }

    public void setHasSigned(boolean hasSigned) {
        this.hasSigned = hasSigned;
    }

    public void setNeedRemind(boolean needRemind) {
        this.needRemind = needRemind;
    }

    public void setTodayRanks(List<RankingKindData> todayRanks) {
        this.todayRanks = todayRanks;
    }

    public void setYesterdayRankParticipantCount(int yesterdayRankParticipantCount) {
        this.yesterdayRankParticipantCount = yesterdayRankParticipantCount;
    }

    public void setYesterdayRanks(List<RankingKindData> yesterdayRanks) {
        this.yesterdayRanks = yesterdayRanks;
    }

    /**
     * One day's entry: date, hasSign, energy and a localToday flag. Only localToday can be set
     * here, and it is read back through localIsToday.
     */
    public static class SignRecord extends BaseData {
        /**
         * hasSign is an int, not a boolean; SIGNED holds 1, a value getHasSign's result can be
         * compared with.
         */
        public static final int SIGNED = 1;

        private String date;
        private int hasSign;
        private int energy;
        private boolean localToday;

        public String getDate() {
            return date;
        }

        public int getEnergy() {
            return energy;
        }

        public int getHasSign() {
            return hasSign;
        }

        public boolean localIsToday() {
            return localToday;
        }

        public void setLocalToday(boolean localToday) {
            this.localToday = localToday;
        }
    }
}
