/*
 * Serializable model tree for a study calendar. A Syllabus holds phases, each phase holds
 * subjects, and each subject holds task sets, one per day. The fields have getters only. The phase
 * list from the syllabus endpoint drives the tabs, while a phase loaded by id supplies the
 * subjects and tasks that CalendarListAdapter shows.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.common.data.BaseData;

import java.io.Serializable;
import java.util.ArrayList;

public class Syllabus extends BaseData implements Serializable {

    private String latestProcessHint;
    private ArrayList<Phase> phases;

    public String getLatestProcessHint() {
        return latestProcessHint;
    }

    public ArrayList<Phase> getPhases() {
        return phases;
    }

    /**
     * One day's tasks. finishCount compared with totalCount picks the row state: none, in progress
     * or complete.
     */
    public static class TaskSet extends BaseData implements Serializable {
        private int finishCount;
        private int totalCount;
        private String title;
        /**
         * Milliseconds since the epoch, as read by the date formatters and the same-day check.
         */
        private long dayTime;

        public long getDayTime() {
            return dayTime;
        }

        public int getFinishCount() {
            return finishCount;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    public static class Subject extends BaseData implements Serializable {

        private ArrayList<TaskSet> tasks;
        private String title;

        public ArrayList<TaskSet> getTasks() {
            return tasks;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Phase extends BaseData implements Serializable {
        private long endDayTime;
        /**
         * Used as the phase_id query value and as the key in CalendarPagerAdapter's cache.
         */
        private long id;
        /**
         * startDayTime and endDayTime, in milliseconds, form the date-range header at the top of
         * the phase's list.
         */
        private long startDayTime;
        private ArrayList<Subject> subjects;
        private String title;

        public long getEndDayTime() {
            return endDayTime;
        }

        public long getId() {
            return id;
        }

        public long getStartDayTime() {
            return startDayTime;
        }

        public ArrayList<Subject> getSubjects() {
            return subjects;
        }

        public String getTitle() {
            return title;
        }
    }
}
