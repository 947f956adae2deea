/*
 * Holds a daily episode count and three booleans, hasInterview, hasPartRefundLecture and
 * hasHidden, each read through an is-prefixed getter and none settable.
 */
package com.vallenix.android.ke.data;

import com.vallenix.android.common.data.BaseData;

public class LectureMyEntrance extends BaseData {

    private int dailyEpisodeCount;
    private boolean hasInterview;
    private boolean hasPartRefundLecture;
    private boolean hasHidden;

    public int getDailyEpisodeCount() {
        return dailyEpisodeCount;
    }

    public boolean isHasHidden() {
        return hasHidden;
    }

    public boolean isHasInterview() {
        return hasInterview;
    }

    public boolean isHasPartRefundLecture() {
        return hasPartRefundLecture;
    }
}
