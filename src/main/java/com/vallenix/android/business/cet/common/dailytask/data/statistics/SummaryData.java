/*
 * Statistic record that adds a long study time to the inherited date and descriptions.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

public class SummaryData extends BaseStatisticData {

    private long studyTime;

    public long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(long studyTime) {
        this.studyTime = studyTime;
    }
}
