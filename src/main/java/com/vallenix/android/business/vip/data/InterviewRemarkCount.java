/*
 * Read-only holder of an interview practice count, kept as an int, and an interview remark count,
 * kept as a float.
 */
package com.vallenix.android.business.vip.data;

import com.vallenix.android.common.data.BaseData;

public class InterviewRemarkCount extends BaseData {

    private int interviewPracticeCount;

    private float interviewRemarkCount;

    public int getInterviewPracticeCount() {
        return interviewPracticeCount;
    }

    public float getInterviewRemarkCount() {
        return interviewRemarkCount;
    }
}
