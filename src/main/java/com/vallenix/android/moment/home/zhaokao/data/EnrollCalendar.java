package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** One day of the enroll calendar: how many enrolments it has and its tag text. */
public class EnrollCalendar extends BaseData {
    public DateKey date;
    public int enrollCount;
    public String tagContent;

    /** The day, keyed for the calendar's scheme map. */
    public static class DateKey extends BaseData {
        public long key;
    }
}
