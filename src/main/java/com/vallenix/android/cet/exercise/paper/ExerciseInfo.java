/*
 * Read-only result of a paper PDF request. A zero exerciseId means the request was refused, with
 * msg as the reason; otherwise the id and sheetName drive the download.
 */
package com.vallenix.android.cet.exercise.paper;

import com.vallenix.android.common.data.BaseData;

public class ExerciseInfo extends BaseData {

    private long exerciseId;
    private String msg;
    private String path;
    private String sheetName;

    public long getExerciseId() {
        return exerciseId;
    }

    public String getMsg() {
        return msg;
    }

    public String getPath() {
        return path;
    }

    public String getSheetName() {
        return sheetName;
    }
}
