/*
 * A history tab that differs from the base class only in two ways: it reports course type 1 and
 * logs its tab name when the view is created. It does not override how exercises are opened.
 */
package com.vallenix.android.yingyu.exercise.history.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AnalyticsEventBuilder;

/**
 * 真题套卷
 */
public class PaperExamHistoryFragment extends BaseHistoryFragment {

    /**
     * Puts the course under "key.tiCourse", the same argument key the other history tabs use.
     */
    public static PaperExamHistoryFragment newInstance(String tiCourse) {
        PaperExamHistoryFragment f = new PaperExamHistoryFragment();
        Bundle args = new Bundle();
        args.putString("key.tiCourse", tiCourse);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCourseType() {
        return 1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEventBuilder.obtain()
                .putString("tab_name", "真题套卷")
                .submitRaw("yy_exercise_history_sectab");
    }

}
