package com.vallenix.android.ti.weeklyreport.data;

import com.vallenix.android.common.data.BaseData;

/**
 * All users' totals for one keypoint in the week, beside one user's WeeklyReportKeypoint.
 */
public class WeeklyReportKeypointMeta extends BaseData {
    /**
     * 所有学员该考点的做题数
     */
    private int answerCount;
    /**
     * 所有学员该考点的做对数
     */
    private int correctCount;

    public int getAnswerCount() {
        return answerCount;
    }

    public int getCorrectCount() {
        return correctCount;
    }
}
