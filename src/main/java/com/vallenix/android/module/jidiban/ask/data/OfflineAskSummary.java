/*
 * Quota and service state for the ask feature: whether service is active, remaining and total
 * question counts, the owning userPrimeLectureId and the subjects that can be asked about.
 * OfflineAskDetail extends it, so every detail also carries these fields.
 */
package com.vallenix.android.module.jidiban.ask.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class OfflineAskSummary extends BaseData {
    private boolean inService;
    private int remainAskQuestionCount;
    private int totalAskQuestionCount;
    private long userPrimeLectureId;
    private List<OfflineAskSubject> supportSubjects;

    public int getRemainAskQuestionCount() {
        return remainAskQuestionCount;
    }

    public List<OfflineAskSubject> getSupportSubjects() {
        return supportSubjects;
    }

    public int getTotalAskQuestionCount() {
        return totalAskQuestionCount;
    }

    public long getUserPrimeLectureId() {
        return userPrimeLectureId;
    }

    public boolean isInService() {
        return inService;
    }

    /**
     * remainAskQuestionCount is the only field with a setter, so a caller can adjust the count
     * locally without refetching.
     */
    public void setRemainAskQuestionCount(int remainAskQuestionCount) {
        this.remainAskQuestionCount = remainAskQuestionCount;
    }
}
