/*
 * Holds a reservation result as a title, a lesson arrangement and an array of theme intervals.
 * Each interval pairs a theme with a time interval, and every field is private with a getter only.
 */
package com.vallenix.android.module.jingpinban.reservation.result.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.reservation.data.DayInterval;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;

public class ReservationResult extends BaseData {
    private String title;
    private ReservationDetail.LessonArgument lessonArrangement;
    /**
     * No initializer is given. ResultListAdapter treats a null array as empty.
     */
    private ThemeInterval[] themeIntervals;

    public ReservationDetail.LessonArgument getLessonArrangement() {
        return lessonArrangement;
    }

    public ThemeInterval[] getThemeIntervals() {
        return themeIntervals;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Either part may be null, and SelectedItem.bind checks each one before using it.
     */
    public static class ThemeInterval extends BaseData {
        private ReservationDetail.Theme theme;
        private DayInterval.Interval interval;

        public DayInterval.Interval getInterval() {
            return interval;
        }

        public ReservationDetail.Theme getTheme() {
            return theme;
        }
    }
}
