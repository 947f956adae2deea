package com.vallenix.android.gwy.mkjxk.data;

import com.vallenix.android.common.data.BaseData;

/**
 * Booking (or changing) a lesson: episodeType 0 is a live lesson at startTime, 1 the recorded one
 * (startTime 0).
 */
public class ReservationRequest extends BaseData {
    public int userLessonId;
    public int episodeType;
    public long startTime;
}
