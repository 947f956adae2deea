/*
 * Data holder for three exercise counts: two float fields and one int field.
 */
package com.vallenix.android.business.mnms.student;

import com.vallenix.android.common.data.BaseData;

public class MnmsExerciseLimit extends BaseData {
    public float aiInterviewRemarkCount;
    public int interviewPracticeCount;
    public float interviewRemarkCount;
}
