/*
 * Intervals offered for one day of a theme, holding the day timestamp and its LectureInterval
 * list.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 选时段 主题时段信息
 */
public class ThemeIntervals extends BaseData {

    /**
     * A shared placeholder with dayTime 0. The field is not final, and getIntervals returns this
     * ArrayList itself, so any change to it is seen by every user of EMPTY.
     */
    public static ThemeIntervals EMPTY = new ThemeIntervals(0, new ArrayList<>());

    private long dayTime;
    private List<LectureInterval> intervals;

    public ThemeIntervals(long dayTime, List<LectureInterval> intervals) {
        this.dayTime = dayTime;
        this.intervals = intervals;
    }

    public long getDayTime() {
        return dayTime;
    }

    public List<LectureInterval> getIntervals() {
        return intervals;
    }
}
