/*
 * Read-only data holder for an exercise, carrying its id and sheet name; it has getters and no
 * setters.
 */
package com.vallenix.android.ti.paperlist.data;

import com.vallenix.android.common.data.BaseData;

public class ExerciseInfo extends BaseData {
    private long exerciseId;
    private String sheetName;

    public long getExerciseId() {
        return exerciseId;
    }

    public String getSheetName() {
        return sheetName;
    }
}
