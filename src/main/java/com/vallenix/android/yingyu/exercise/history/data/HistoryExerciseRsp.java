/*
 * Holds a page of HistoryExercise records together with a cursor value and extends Exercise;
 * getDatas returns null when no list was set.
 */
package com.vallenix.android.yingyu.exercise.history.data;

import com.vallenix.android.business.question.data.Exercise;

import java.util.ArrayList;

public class HistoryExerciseRsp extends Exercise {

    private ArrayList<HistoryExercise> datas;
    private int cursor;

    public int getCursor() {
        return cursor;
    }

    public ArrayList<HistoryExercise> getDatas() {
        return datas;
    }
}
