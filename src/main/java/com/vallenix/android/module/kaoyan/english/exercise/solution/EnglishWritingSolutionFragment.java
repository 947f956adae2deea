/*
 * Solution page for a writing suite: it shows the first question's content and source, then
 * renders that question's solution with EnglishSolutionView, taking the solution, user answer and
 * extra from questionOwner. Each page holds one question, so getCurrentIndex is always 0 and
 * selectIndex does nothing. When the page becomes visible it posts the suite's start index to the
 * shared page index.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;
import com.vallenix.android.ubb.UbbView;

import java.util.Locale;

import unnamed.QuestionFilters;
import unnamed.QuestionLabels;
import unnamed.QuestionSuiteView;
import unnamed.ViewHelper2;

public class EnglishWritingSolutionFragment extends BaseEnglishSolutionFragment {

    public static EnglishWritingSolutionFragment newInstance(String coursePrefix, int suitePosition) {
        EnglishWritingSolutionFragment fragment = new EnglishWritingSolutionFragment();
        Bundle args = createArguments(coursePrefix, suitePosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists; in that case nothing is posted.
        // For a suite starting at overall index 12, this posts 12 + 0 = 12.
        if (isVisibleToUser && getView() != null) {
            QuestionSuiteView owner = questionOwner;
            if (owner != null) {
                QuestionSuite questionSuite = owner.getSuite(suitePosition);
                if (questionSuite != null) {
                    questionOwner.observeCurrentIndex().postValue(questionSuite.getStartIndexOfTotal() + getCurrentIndex());
                }
            }
        }
    }

    @Override
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public void selectIndex(int index) {
    }

    @Override
    public void showSuite(QuestionSuite questionSuite) {
        // Only the first question is shown, so the suite must hold at least one question.
        EnglishQuestion msQuestion = questionSuite.getQuestions().get(0);
        UbbView descUbb = getView().findViewById(R.id.desc_ubb);
        descUbb.setUbb(msQuestion.getContent());

        ViewHelper2 helper = new ViewHelper2(getView());
        helper.setText(R.id.source, String.format(Locale.getDefault(), "来源：%s", QuestionLabels.getShortSourceOrEmpty(msQuestion)));
        EnglishSolutionView englishSolutionView = getView().findViewById(R.id.solution_view);
        // Statistics-only mode and conjecture are both off, so the solution renders are included.
        // Content is filtered by canShowSolution, and analysis is shown for every question.
        englishSolutionView.render(this,
                coursePrefix,
                questionOwner.getSolution(msQuestion.getId()),
                questionOwner.getUserAnswer(msQuestion.getId()),
                questionOwner.getExtra(msQuestion.getId()),
                false,
                false,
                EnglishWritingSolutionFragment::canShowSolution,
                EnglishWritingSolutionFragment::alwaysTrue);
    }

    public static Boolean canShowSolution(Question question){
        return QuestionFilters.isQuestionVisible(question);
    }

    /**
     * Accepts every question; used as the analysis filter.
     */
    public static Boolean alwaysTrue(Question question){
        return true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.kaoyan_english_exercise_solution_writing_fragment, container, false);
    }
}
