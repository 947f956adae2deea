/*
 * Holds one day's bookable time slots together with that day's limit on how many slots may be
 * picked, and turns the limit into a hint line for the day row. Each nested Interval is one slot
 * with its times and remaining count, plus a selection flag that only the UI sets.
 */
package com.vallenix.android.module.jingpinban.reservation.data;

import com.vallenix.android.common.data.BaseData;

public class DayInterval extends BaseData {
    private boolean hasIntervalCountLimit;
    private int mostIntervalCount;
    private int leastIntervalCount;
    private Interval[] intervals;
    private long dayTime;

    /**
     * Returns null when the day has no count limit or the maximum is zero or less; callers test
     * for null to hide the hint. With least 1 and most 3 the text gives both bounds; with least
     * and most both 2 it asks for exactly 2 lessons.
     */
    public String getLessonSelectHint() {
        String hint = null;
        if (hasIntervalCountLimit && mostIntervalCount > 0) {
            if (mostIntervalCount != leastIntervalCount) {
                hint = "最少选择" + leastIntervalCount + "节，最多选择" + mostIntervalCount + "节";
            } else {
                hint = "请选择" + leastIntervalCount + "节课";
            }
        }
        return hint;
    }


    public static class Interval extends BaseData {
        private long id;
        private int restCount;
        private boolean hasLimit;
        private long startTime;
        private long endTime;
        /**
         * Transient, so Java serialization skips it; it holds the user's current pick for this
         * slot, not data from the source.
         */
        public transient boolean select;
        private long dayTime;

        public long getDayTime() {
            return dayTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getId() {
            return id;
        }

        public int getRestCount() {
            return restCount;
        }

        public long getStartTime() {
            return startTime;
        }

        public boolean isHasLimit() {
            return hasLimit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public long getDayTime() {
        return dayTime;
    }

    public Interval[] getIntervals() {
        return intervals;
    }

    public int getLeastIntervalCount() {
        return leastIntervalCount;
    }

    public int getMostIntervalCount() {
        return mostIntervalCount;
    }

    public boolean isHasIntervalCountLimit() {
        return hasIntervalCountLimit;
    }

}
