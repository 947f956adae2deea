/*
 * Writing question page that reuses the shared write-question screen and only fills in its assist
 * area. The assist buttons are built from the suite's first question, using this page's own pair
 * of fixed codes.
 */
package com.vallenix.android.cet.exercise.question;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;

import unnamed.WritingAssistHelper;

public class WritingFragment extends BaseWriteFragment {

    /**
     * Uses the same argument helper as the other question pages, so the course and initial
     * question order are read back the same way.
     */
    public static WritingFragment newInstance(String tiCourse, int initialQuestionOrder) {
        WritingFragment fragment = new WritingFragment();
        Bundle bundle = QuestionSuiteFragment.newArguments(tiCourse, initialQuestionOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fillAssistLayout(CetQuestionSuite cetQuestionSuite, LinearLayout assistLayout) {
        // Only the first question in the suite drives the buttons.
        WritingAssistHelper.showAssistButtons(assistLayout, cetQuestionSuite.questions.get(0), "stfx", "xztg");
    }
}
