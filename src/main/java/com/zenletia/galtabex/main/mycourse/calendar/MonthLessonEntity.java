package com.zenletia.galtabex.main.mycourse.calendar;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The course calendar of one month: the days that have lessons, each with its lessons.
 */
public class MonthLessonEntity implements Serializable {

    private ArrayList<DayLessonList> monthList;

    public ArrayList<DayLessonList> getMonthList() {
        return monthList;
    }
}
