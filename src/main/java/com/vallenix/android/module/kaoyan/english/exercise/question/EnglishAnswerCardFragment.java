/*
 * Specialises the answer card for English exercises. newInstance stores the course under
 * "key.ti.course", and onActivityCreated reads it into courseName. That step also restyles the
 * title view as a rounded submit button, whose click confirms the submission and then logs an
 * event chosen by the sheet type.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.question.common.answercard.QuestionAnswerCardFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.DensityUtils;

public class EnglishAnswerCardFragment extends AnswerCardFragment {
    public String courseName;

    @SensorsDataInstrumented
    private void onSubmitClick2(View view) {
        // Submission runs before the analytics event; the event is sent whether or not the
        // confirmation completes.
        doSubmit();
        reportSheetType();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static EnglishAnswerCardFragment newInstance(String tiCourse, boolean embedded) {
        EnglishAnswerCardFragment fragment = new EnglishAnswerCardFragment();

        // The course is added on top of the default arguments, so the base fragment's own keys
        // stay intact.
        Bundle arguments = QuestionAnswerCardFragment.createDefaultArguments(embedded);
        arguments.putString("key.ti.course", tiCourse);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Sends nothing when the exercise or its sheet is null. Sheet types 1, 2 and 3 each send their
     * own event id, and any other type sends the fallback id.
     */
    public final void reportSheetType() {
        if (answerCardModel.getExercise() == null || answerCardModel.getExercise().getSheet() == null) {
            return;
        }
        int type = answerCardModel.getExercise().getSheet().getType();
        switch (type) {
            case 1:
                AnalyticsTracker.trackById(10017012L, "course", courseName);
                break;
            case 2:
                AnalyticsTracker.trackById(10017014L, "course", courseName);
                break;
            case 3:
                AnalyticsTracker.trackById(10017013L, "course", courseName);
                break;
            default:
                AnalyticsTracker.trackById(10017011L, "course", courseName);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Read after super so the base fragment's setup has finished; relies on the arguments set
        // in newInstance.
        courseName = getArguments().getString("key.ti.course");

        titleView.setBackgroundResource(R.drawable.kaoyan_english_exercise_gradient_blue_btn);
        // The margins and height are set in pixels converted from dp: 30dp left and right, 20dp
        // bottom and 50dp high.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(30);
        layoutParams.rightMargin = DensityUtils.dp2px(30);
        layoutParams.bottomMargin = DensityUtils.dp2px(20);
        layoutParams.height = DensityUtils.dp2px(50);

        // This replaces any click listener the base class set on titleView.
        titleView.setOnClickListener(view -> onSubmitClick2(view));
    }

    public void doSubmit() {
        QuestionAnswerCardFragment.confirmSubmit(getFbActivity(), answerCardModel);
    }
}
