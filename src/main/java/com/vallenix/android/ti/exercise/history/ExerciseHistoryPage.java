/*
 * Holds one page of exercise history: a long cursor and a list of Exercise items. Nothing in this
 * class assigns either field.
 */
package com.vallenix.android.ti.exercise.history;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;

public class ExerciseHistoryPage extends BaseData {
    private long cursor;
    private ArrayList<Exercise> datas;

    public long getCursor() {
        return this.cursor;
    }

    public ArrayList<Exercise> getDatas() {
        return this.datas;
    }
}
