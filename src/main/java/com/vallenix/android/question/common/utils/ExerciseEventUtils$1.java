/*
 * Passes the member state delivered by an API call, together with the time, builder, question and
 * exercise held in its fields, to ExerciseAnalytics.logQuestionAnalysisPage.
 */
package com.vallenix.android.question.common.utils;

import com.vallenix.android.business.question.data.BaseQuestion;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.ApiObserver;

import unnamed.AnalyticsEventBuilder;
import unnamed.ExerciseAnalytics;

class ExerciseEventUtils$1 extends ApiObserver<UserMemberState> {
    public AnalyticsEventBuilder builder;
    public Exercise exercise;
    public BaseQuestion question;
    public long time;

    /**
     * All four fields must be assigned before data arrives; they are read once here and then
     * logged together with the delivered state.
     */
    @Override
    public void onData(final UserMemberState userMemberState) {
        final long time = this.time;
        final AnalyticsEventBuilder builder = this.builder;
        final BaseQuestion question = this.question;
        final Exercise exercise = this.exercise;
        ExerciseAnalytics.logQuestionAnalysisPage(time, builder, question, exercise, userMemberState);
    }
}
