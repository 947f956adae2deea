package com.zenletia.galtabex.main.mycourse.calendar;

import com.zenletia.galtabex.lesson.daylesson.model.bean.DayLessonItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lessons of one day of the course calendar; day is the day's time in milliseconds.
 */
public class DayLessonList implements Serializable {

    private long day;
    private ArrayList<DayLessonItem> dayLessonList;

    public long getDay() {
        return day;
    }

    public ArrayList<DayLessonItem> getDayLessonList() {
        return dayLessonList;
    }
}
