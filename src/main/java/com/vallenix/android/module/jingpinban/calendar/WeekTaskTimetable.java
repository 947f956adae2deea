/*
 * Holds a teacher and two text fields for a week's task timetable and exposes them only through
 * getters; nothing in this class assigns the fields, so they are filled from outside it.
 */
package com.vallenix.android.module.jingpinban.calendar;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.common.OwnTeacher;

public class WeekTaskTimetable extends BaseData {
    private OwnTeacher teacher;
    private String latestProcessHint;
    private String leaningSuggest;

    public String getLatestProcessHint() {
        return latestProcessHint;
    }

    public String getLeaningSuggest() {
        return leaningSuggest;
    }

    public OwnTeacher getTeacher() {
        return teacher;
    }
}
