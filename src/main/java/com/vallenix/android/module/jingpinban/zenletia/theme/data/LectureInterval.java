/*
 * One lecture time slot: its id, start, end and day timestamps, total and remaining places, and
 * flags for selection, time conflict and whether it can be changed. The selection, conflict and
 * change flags have setters for updating an instance in place, while ids, times and counts have
 * only getters and no constructor is declared. Static helpers compare two slots by id and start
 * time, and place a millisecond timestamp in morning, afternoon or night by its hour in the
 * device's default time zone.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;

import java.util.Calendar;

/**
 * 功能描述 选时段/听课时段
 */
public class LectureInterval extends BaseData {
    private long intervalId;
    private long startTime;
    private long endTime;
    private long conflictReservationThemeId;
    private int totalCount;
    private int remainingCount;
    private long dayTime;

    private boolean selected; // 是否选中
    private boolean validSelected;
    private boolean needShowRemaining; // 是否需要显示剩余名额
    private boolean hasTimeConflict; // 是否与其他主题时段冲突
    /**
     * Transient, so Java serialization skips it and it has to be set again through its setter.
     */
    private transient ZenletiaDetail.Theme conflictThemeInterval;

    private boolean canChange; // 是否可以更换

    /**
     * 判断两个LectureInterval对象是否为同一时段 都为null认为相等 一个为null认为不相等
     */
    public static boolean equals(LectureInterval lectureInterval1, LectureInterval lectureInterval2) {
        if (lectureInterval1 == null && lectureInterval2 == null) {
            return true;
        }
        if (lectureInterval1 == null || lectureInterval2 == null) {
            return false;
        }
        // Only id and start time count, so end time, counts and flags are ignored; id 5 starting
        // at 9:00 and id 5 starting at 14:00 are not equal.
        return lectureInterval1.getIntervalId() == lectureInterval2.getIntervalId()
                && lectureInterval1.getStartTime() == lectureInterval2.getStartTime();
    }

    /**
     * Calendar.getInstance uses the default time zone, so the same timestamp can fall in another
     * hour, and another period, on a device set to a different zone.
     */
    public static int getHourOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static boolean isAfternoonInterval(long timeMillis) {
        int hourOfDay = getHourOfDay(timeMillis);
        // Hours 12 to 17 count as afternoon: 17:59 gives 17 and is afternoon, while 18:00 gives 18
        // and is night.
        return hourOfDay >= 12 && hourOfDay < 18;
    }

    public static boolean isMorningInterval(long timeMillis) {
        int hourOfDay = getHourOfDay(timeMillis);
        // Hours 0 to 11, so together with the afternoon and night checks each hour of the day
        // falls into exactly one period.
        return hourOfDay < 12;
    }

    public static boolean isNightInterval(long timeMillis) {
        int hourOfDay = getHourOfDay(timeMillis);
        return hourOfDay >= 18;
    }

    public long getConflictReservationThemeId() {
        return conflictReservationThemeId;
    }

    public ZenletiaDetail.Theme getConflictThemeInterval() {
        return conflictThemeInterval;
    }

    public long getDayTime() {
        return dayTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getIntervalId() {
        return intervalId;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public boolean isHasTimeConflict() {
        return hasTimeConflict;
    }

    public boolean isNeedShowRemaining() {
        return needShowRemaining;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isValidSelected() {
        return validSelected;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public void setConflictReservationThemeId(long conflictReservationThemeId) {
        this.conflictReservationThemeId = conflictReservationThemeId;
    }

    public void setConflictThemeInterval(ZenletiaDetail.Theme conflictThemeInterval) {
        this.conflictThemeInterval = conflictThemeInterval;
    }

    public void setHasTimeConflict(boolean hasTimeConflict) {
        this.hasTimeConflict = hasTimeConflict;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValidSelected(boolean validSelected) {
        this.validSelected = validSelected;
    }
}
