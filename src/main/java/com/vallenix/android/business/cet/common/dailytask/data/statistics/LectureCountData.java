/*
 * Statistic record that adds a long lecture time to the date and descriptions inherited from its
 * base.
 */
package com.vallenix.android.business.cet.common.dailytask.data.statistics;

public class LectureCountData extends BaseStatisticData {

    private long lectureTime;

    public long getLectureTime() {
        return lectureTime;
    }

    public void setLectureTime(long lectureTime) {
        this.lectureTime = lectureTime;
    }
}
