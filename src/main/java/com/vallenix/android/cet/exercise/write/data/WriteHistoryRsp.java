/*
 * API response whose payload is a list of WriteHistoryExercise items, plus an integer cursor that
 * can only be read.
 */
package com.vallenix.android.cet.exercise.write.data;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

public class WriteHistoryRsp extends BaseRsp<List<WriteHistoryExercise>> {

    private int cursor;

    public int getCursor() {
        return cursor;
    }
}
