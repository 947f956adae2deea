/*
 * Result of choosing an interval, pairing a reservation theme id with the chosen LectureInterval,
 * both fixed at construction.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data;

import com.vallenix.android.common.data.BaseData;

/**
 * 功能描述 选时段 提交结果
 */
public class IntervalSelectResult extends BaseData {

    private long reservationThemeId;
    private LectureInterval selectedInterval;

    /**
     * The interval is kept by reference, so later setter calls on that LectureInterval show
     * through getSelectedInterval.
     */
    public IntervalSelectResult(long reservationThemeId, LectureInterval selectedInterval) {
        this.reservationThemeId = reservationThemeId;
        this.selectedInterval = selectedInterval;
    }

    public long getReservationThemeId() {
        return reservationThemeId;
    }

    public LectureInterval getSelectedInterval() {
        return selectedInterval;
    }
}
