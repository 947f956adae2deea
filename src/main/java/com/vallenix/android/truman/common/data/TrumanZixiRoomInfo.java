/*
 * Self-study room state mapped from JSON through Moshi. It holds the class phase in status
 * (constants 0–5), the students, a list of sheets, and exercise timing values. The nested
 * StudentInfo, UserInfo and SheetInfo have public fields with no logic.
 */
package com.vallenix.android.truman.common.data;

import java.util.List;

import com.squareup.moshi.Json;

public class TrumanZixiRoomInfo {
    // 上课状态
    public static final int ROOM_INIT = 0; // 没有上课
    public static final int ROOM_FREE_DISCUSS = 1; // 自由讨论
    public static final int ROOM_EXERCISE = 2; // 做题
    public static final int ROOM_EXERCISE_COLLATE = 3; // 讲解
    public static final int ROOM_QA = 4; // 答疑
    public static final int ROOM_END = 5; // 下课

    @Json(name = "room_id")
    public long roomId;
    public int status;
    @Json(name = "student_infos")
    public List<StudentInfo> studentInfoList;
    @Json(name = "tiku_sheet_infos")
    public List<SheetInfo> sheetInfoList;
    @Json(name = "exercise_start_time")
    public long exerciseStartTime;
    /**
     * A total in seconds held as a long, while the remaining time below is an int.
     */
    @Json(name = "exercise_duration_in_sec")
    public long exerciseTime;
    @Json(name = "exercise_time_left_in_sec")
    public int exerciseTimeRemain;
    @Json(name = "collate_end_time")
    public long exerciseEndTime;

    public SheetInfo getSheetInfo() {
        // Returns the first sheet only, or null when the list is missing or empty.
        if (sheetInfoList == null || sheetInfoList.isEmpty()) {
            return null;
        }
        return sheetInfoList.get(0);
    }

    public static class StudentInfo {
        public UserInfo user;
    }

    /**
     * This nested type shadows the package-level UserInfo within this class, so StudentInfo.user
     * uses it. Its id is a long mapped from "id".
     */
    public static class UserInfo {
        @Json(name = "id")
        public long uid;
        public String name;
    }

    public static class SheetInfo {
        @Json(name = "sheet_id")
        public long sheetId;
        @Json(name = "tiku_prefix")
        public String tiCourse;
    }
}
