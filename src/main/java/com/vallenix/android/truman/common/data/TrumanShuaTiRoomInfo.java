/*
 * Read-only state of an exercise room, mapped from JSON keys through Moshi: status, where 0 means
 * exercising and 1 means not, the room id, the start time, the remaining and total seconds, and
 * two sheet entries. The sheet entries reuse TrumanZixiRoomInfo.SheetInfo.
 */
package com.vallenix.android.truman.common.data;

import com.squareup.moshi.Json;

/**
 * 刷题房间信息
 */
public class TrumanShuaTiRoomInfo {

    // 答题中
    public static final int STATUS_IN_EXERCISE = 0;
    // 未在答题中
    public static final int STATUS_NOT_IN_EXERCISE = 1;

    // 0 答题中 1未答题
    private int status;
    @Json(name = "room_id")
    private long roomId;
    @Json(name = "cur_exercise_start_time")
    private long exerciseStartTime;
    @Json(name = "cur_exercise_time_left_in_sec")
    private int exerciseTimeRemain;
    @Json(name = "cur_exercise_duration_in_sec")
    private int exerciseDuration;
    // 当前的刷题试卷信息
    @Json(name = "cur_sheet_info")
    private TrumanZixiRoomInfo.SheetInfo sheetInfo;
    /**
     * A second sheet source that getSheetInfo uses when cur_sheet_info is missing.
     */
    @Json(name = "tiku_sheet_info")
    private TrumanZixiRoomInfo.SheetInfo tikuSheetInfo;

    public int getExerciseDuration() {
        return exerciseDuration;
    }

    public long getExerciseStartTime() {
        return exerciseStartTime;
    }

    public int getExerciseTimeRemain() {
        return exerciseTimeRemain;
    }

    public long getRoomId() {
        return roomId;
    }

    public TrumanZixiRoomInfo.SheetInfo getSheetInfo() {
        // Prefers cur_sheet_info. When that is null it returns tiku_sheet_info, so the result is
        // null only when both are absent.
        return sheetInfo == null ? tikuSheetInfo : sheetInfo;
    }

    public int getStatus() {
        return status;
    }
}
