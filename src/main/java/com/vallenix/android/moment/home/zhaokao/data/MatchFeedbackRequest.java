package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** Feedback on a position match: satisfy 1 satisfied, 0 not, with the typed text. */
public class MatchFeedbackRequest extends BaseData {
    public long positionId;
    public int satisfy;
    public String content;
}
