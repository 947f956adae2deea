/*
 * Mutable holder for a sign-in summary. Each of its eight private fields has one getter and one
 * setter, and the boolean ones are read through isXxx methods such as isHasSigned. Nothing is
 * validated or derived, so values come back exactly as they were set.
 */
package com.vallenix.android.yingyu.appsign.data;

import com.vallenix.android.business.cet.common.data.UserData;
import com.vallenix.android.common.data.BaseData;

public class AppSignSummary extends BaseData {
    /**
     * The int fields read 0 and the booleans read false until their setters run.
     */
    private int rank;
    private int studyTime;
    private int totalSignDays;
    private boolean hasSigned;
    private int dayToExam;
    /**
     * Stays null until set, as does rankTopText, and the getters return null unchanged, so callers
     * must check before use.
     */
    private UserData currentStudyTimeRankChampion;
    private String rankTopText;
    private boolean popRedirectBanner;

    public UserData getCurrentStudyTimeRankChampion() {
        return currentStudyTimeRankChampion;
    }

    public int getDayToExam() {
        return dayToExam;
    }

    public int getRank() {
        return rank;
    }

    public String getRankTopText() {
        return rankTopText;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public boolean isHasSigned() {
        return hasSigned;
    }

    public boolean isPopRedirectBanner() {
        return popRedirectBanner;
    }

    public void setCurrentStudyTimeRankChampion(UserData currentStudyTimeRankChampion) {
        this.currentStudyTimeRankChampion = currentStudyTimeRankChampion;
    }

    public void setDayToExam(int dayToExam) {
        this.dayToExam = dayToExam;
    }

    public void setHasSigned(boolean hasSigned) {
        this.hasSigned = hasSigned;
    }

    public void setPopRedirectBanner(boolean popRedirectBanner) {
        this.popRedirectBanner = popRedirectBanner;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankTopText(String rankTopText) {
        this.rankTopText = rankTopText;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setTotalSignDays(int totalSignDays) {
        this.totalSignDays = totalSignDays;
    }
}
