/*
 * Holds a single exercise count behind a getter only; a fresh object reports 0.
 */
package com.vallenix.android.business.cet.common.exercise.data.question;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;

public class SheetMeta extends BaseData implements Serializable {
    private int exerciseCount;

    public int getExerciseCount() {
        return exerciseCount;
    }
}
