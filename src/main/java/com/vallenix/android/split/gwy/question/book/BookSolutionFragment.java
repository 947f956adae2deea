/*
 * Solution page for the book pager. newInstance builds the default arguments for the course and
 * id, with an empty title and with video and hidden both false. renderAnswer draws the solution as
 * answered but passes null in place of the user answer it receives.
 */
package com.vallenix.android.split.gwy.question.book;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.split.gwy.question.practice.PracticeFragment;
import com.vallenix.android.split.question.common.data.Solution;

public class BookSolutionFragment extends PracticeFragment {
    public static Fragment newInstance(String tiCourse, long solutionId) {
        Fragment fragment = new BookSolutionFragment();
        fragment.setArguments(BaseSolutionFragment.buildDefaultArguments(tiCourse, solutionId, ""));
        return fragment;
    }

    @Override
    public void renderAnswer(LinearLayout parent, Solution solution, UserAnswer userAnswer) {
        // The userAnswer argument is dropped here, so no user answer reaches the rendering.
        renderAnsweredSolution(parent, solution, null);
    }
}
