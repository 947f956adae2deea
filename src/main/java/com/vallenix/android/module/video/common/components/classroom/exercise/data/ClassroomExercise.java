/*
 * Data holder for one in-class exercise. It stores the exercise's id and timing, whether it is
 * finished, the tiku identifiers, title, question count, sheet type, time limit and live group.
 * The fields are private and exposed through getters. Only finished has a setter, so code can mark
 * an exercise done without replacing the object.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise.data;

import com.vallenix.android.common.data.BaseData;

public class ClassroomExercise extends BaseData {

    // sheetType 定义
    public static final int SHEET_TYPE_NORMAL = 1;
    /**
     * These constants name the int values 1 through 6 that describe a sheet's kind, including
     * group, sketch, keyword cloud, line drawing and shenlun keyboard.
     */
    public static final int SHEET_TYPE_GROUP = 2;
    public static final int SHEET_TYPE_SKETCH = 3;
    public static final int SHEET_TYPE_KEYWORD_CLOUD = 4;
    public static final int SHEET_TYPE_DRAW_LINE = 5;
    public static final int SHEET_TYPE_SHENLUN_KEYBOARD = 6;

    private int id;

    private long relativeTime;

    private boolean finished;

    private long finishedTime;

    /**
     * tikuPrefix, tikuCourseId, tikuExerciseId and tikuSheetId together identify the exercise
     * under its tiku prefix.
     */
    private String tikuPrefix;

    private int tikuCourseId;

    private long tikuExerciseId;

    private long tikuSheetId;

    private String title;

    private int questionCount;

    /**
     * Int sheet kind; the SHEET_TYPE constants of this class name the values 1 through 6.
     */
    private int episodeSheetType;

    private float limitTime;  // 限时

    private LiveGroup liveGroup;

    public int getEpisodeSheetType() {
        return episodeSheetType;
    }

    public long getFinishedTime() {
        return finishedTime;
    }

    public int getId() {
        return id;
    }

    public long getRelativeTime() {
        return relativeTime;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public int getTikuCourseId() {
        return tikuCourseId;
    }

    public long getTikuExerciseId() {
        return tikuExerciseId;
    }

    public long getTikuSheetId() {
        return tikuSheetId;
    }

    public String getTitle() {
        return title;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * The only setter, so finished is the one field local code can change after the object is
     * loaded.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public float getLimitTime() {
        return limitTime;
    }

    public LiveGroup getLiveGroup() {
        return liveGroup;
    }
}
