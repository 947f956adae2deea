package com.vallenix.android.moment.home.feed.data;

import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;

/**
 * A recommend item shown in the exam-experience block of the feed (RecommendWrapper's
 * experienceList), so the adapter gives it the exam layouts.
 */
public class ExamRecommendInfo extends BaseData {
    public final RecommendInfo recommendInfo;

    public ExamRecommendInfo(RecommendInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
    }
}
