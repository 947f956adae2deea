/*
 * Holds an exercise's values as public fields with no logic; the three constants name the ints 0,
 * 2 and 3, and no constant names 1.
 */
package com.vallenix.android.split.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class JamExercise extends BaseData {

    public static final int INITIAL = 0;
    public static final int ATTENDING = 2;
    public static final int FINISHED = 3;

    public int tikuCourseId;
    public String title;
    public int sheetType;
    public int exerciseType;
    public int status;
    public String tikuPrefix;
    public long leftMills;
    public long tikuExerciseId;

    public long createdTime;
}
