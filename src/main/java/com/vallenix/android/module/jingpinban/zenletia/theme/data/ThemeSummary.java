/*
 * Summary of one theme: brief, title, theme, reservation and user task ids, lesson duration,
 * level, and a list of days, each marked with whether it has a lesson. Apart from
 * themeQuestionInfo, the top-level fields have getters only; themeQuestionInfo is the one field
 * set through a setter.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import androidx.annotation.Nullable;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * 功能描述 主题摘要信息 包括该主题的日期及当天是否有课
 */
public class ThemeSummary extends BaseData {

    private String themeBrief;
    private String title;
    private long themeId;
    private long reservationId;
    private long userTaskId;
    private long lessonDuration;
    private int level;

    private List<DayTime> dayTimes;

    /**
     * Transient and nullable, so it is absent after Java serialization and readers must handle
     * null.
     */
    @Nullable
    private transient ThemeQuestionInfo themeQuestionInfo;

    /**
     * One day of the theme: its timestamp and whether a lesson falls on it, both changeable
     * through setters.
     */
    public static class DayTime extends BaseData {

        private long intervalDayTime;
        private boolean hasLesson;

        public long getIntervalDayTime() {
            return intervalDayTime;
        }

        public boolean isHasLesson() {
            return hasLesson;
        }

        public void setHasLesson(boolean hasLesson) {
            this.hasLesson = hasLesson;
        }

        public void setIntervalDayTime(long intervalDayTime) {
            this.intervalDayTime = intervalDayTime;
        }
    }

    public List<DayTime> getDayTimes() {
        return dayTimes;
    }

    public long getLessonDuration() {
        return lessonDuration;
    }

    public int getLevel() {
        return level;
    }

    public long getReservationId() {
        return reservationId;
    }

    public String getThemeBrief() {
        return themeBrief;
    }

    public long getThemeId() {
        return themeId;
    }

    @Nullable
    public ThemeQuestionInfo getThemeQuestionInfo() {
        return themeQuestionInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setThemeQuestionInfo(@Nullable ThemeQuestionInfo themeQuestionInfo) {
        this.themeQuestionInfo = themeQuestionInfo;
    }

    public long getUserTaskId() {
        return userTaskId;
    }
}
