/*
 * Translation question page that reuses the shared write-question screen and only fills in its
 * assist area. The assist buttons are built from the suite's first question, using this page's own
 * pair of fixed codes.
 */
package com.vallenix.android.cet.exercise.question;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;

import unnamed.WritingAssistHelper;

public class TranslateFragment extends BaseWriteFragment {

    /**
     * Builds its arguments with the shared QuestionSuiteFragment helper, so the course and
     * starting order are stored the same way as on the other question pages.
     */
    public static TranslateFragment newInstance(String tiCourse, int initialQuestionOrder) {
        TranslateFragment fragment = new TranslateFragment();
        Bundle bundle = QuestionSuiteFragment.newArguments(tiCourse, initialQuestionOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fillAssistLayout(CetQuestionSuite cetQuestionSuite, LinearLayout assistLayout) {
        // Only the first question of the suite is passed on, even if the suite holds more.
        WritingAssistHelper.showAssistButtons(assistLayout, cetQuestionSuite.questions.get(0), "qwfx", "zdch");
    }
}
