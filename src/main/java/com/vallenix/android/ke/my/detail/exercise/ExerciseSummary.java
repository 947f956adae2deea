/*
 * Holds a count of unfinished exercises and a list of lecture exercises; fields are read through
 * getters and this class has no setters.
 */
package com.vallenix.android.ke.my.detail.exercise;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class ExerciseSummary extends BaseData {

    // 未完成的练习数量
    private int unfinishedCount;

    private List<LectureExercise> userLectureExercises;

    public int getUnfinishedCount() {
        return unfinishedCount;
    }

    public List<LectureExercise> getUserLectureExercises() {
        return userLectureExercises;
    }
}
