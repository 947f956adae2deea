/*
 * Holds a tiku course id, a tiku exercise id and a tiku prefix for one exercise, exposed through
 * getters only.
 */
package com.vallenix.android.module.prime_manual.home;

import com.vallenix.android.common.data.BaseData;

public class PrimeManualExercise extends BaseData {
    private int tikuCourseId;
    private long tikuExerciseId;
    private String tikuPrefix;

    public int getTikuCourseId() {
        return tikuCourseId;
    }

    public long getTikuExerciseId() {
        return tikuExerciseId;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }
}
