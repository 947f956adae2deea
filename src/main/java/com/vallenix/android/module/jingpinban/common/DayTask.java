/*
 * Holds one day's task list with its finished and total counts, keyed by dayTime. The one-argument
 * constructor and the setter create or re-date a day without tasks, which leaves the counts at 0
 * and tasks null.
 */
package com.vallenix.android.module.jingpinban.common;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class DayTask extends BaseData {

    private int finishCount;
    private long dayTime;
    private int taskCount;
    private List<Task> tasks;

    public DayTask() {
    }

    public DayTask(long dayTime) {
        this.dayTime = dayTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }
}
