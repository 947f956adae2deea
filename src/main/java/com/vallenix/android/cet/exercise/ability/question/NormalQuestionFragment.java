/*
 * Shows one choice question from a suite and saves the chosen options through the shared
 * controller. setQuestionSuite binds the first question and its cached answer to the detail view
 * and routes each selection to onChoiceSubmitted. Single-choice answers are saved at once and can
 * notify an AnswerCompleteHost activity. Multi-choice answers are saved without notifying and show
 * a commit button, whose click saves the same choices again with notification. pause and visible
 * both reach the detail view's audio for the exercise.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerCompleteHost;
import unnamed.ChoiceUtils;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ListenTrainingHost;
import unnamed.QuestionTypeUtils;

public class NormalQuestionFragment extends QuestionSuiteFragment implements ListenTrainingHost {

    @BindView(R.id.question_detail_view)
    public QuestionDetailView questionDetailView;
    @BindView(R.id.commit_btn_bg)
    public View commitBg;
    @BindView(R.id.btn_commit)
    public View commitBtn;

    /**
     * Stores the course and suite position as the fragment's arguments through the inherited
     * newArguments helper.
     */
    public static NormalQuestionFragment newInstance(String tiCourse, int suitePosition) {
        NormalQuestionFragment normalQuestionFragment = new NormalQuestionFragment();
        normalQuestionFragment.setArguments(newArguments(tiCourse, suitePosition));
        return normalQuestionFragment;
    }

    @Override
    public void setQuestionSuite(CetQuestionSuite questionSuite) {
        // A null suite or an empty question list returns early and leaves the views unchanged.
        if (questionSuite == null) {
            return;
        }
        List<CetQuestion> questions = CollectionConverter.convert(questionSuite.questions, new ArrayList<>());
        if (CollectionUtils.isEmpty(questions)) {
            return;
        }
        CetQuestion question = questions.get(0);
        Answer answer = controller.getOptionCache().getAnswer(question.getId());
        questionDetailView.bindInternal(question, answer, false, options -> {
            return onChoiceSubmitted(question, options);
        }, supportWordTranslate);

        // Audio replays right after binding only when this page is the one currently shown.
        if (getUserVisibleHint()) {
            visible();
        }
    }

    /**
     * Multi-choice: for example, choices {0, 2} show the commit button, save without notifying and
     * return true. Single-choice: {1} is saved and the host is notified through saveChoice, which
     * also returns true.
     */
    private Boolean onChoiceSubmitted(CetQuestion question, int[] choices) {
        if (QuestionTypeUtils.isMultiChoice(question.getType())) {
            showCommitButton(question.getId(), choices);
            saveChoice(question.getId(), choices, false);
            return true;
        }

        return saveChoice(question.getId(), choices, true);
    }

    /**
     * Each call installs a new listener holding the latest choices array, so a commit submits the
     * most recent selection; an empty selection hides the button.
     */
    public final void showCommitButton(long questionId, int[] choices) {
        commitBg.setVisibility(CollectionUtils.isEmpty(choices) ? View.GONE : View.VISIBLE);
        commitBtn.setVisibility(CollectionUtils.isEmpty(choices) ? View.GONE : View.VISIBLE);
        commitBtn.setOnClickListener(view -> onCommitClick(questionId, choices, view));
    }

    @SensorsDataInstrumented
    private void onCommitClick(long questionId, int[] choices, View view) {
        saveChoice(questionId, choices, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Saves every time, even an empty list, and returns true. The host hears about completion only
     * when singleChoice is set, choices is non-empty and the activity implements
     * AnswerCompleteHost.
     */
    public final boolean saveChoice(long questionId, int[] choices, boolean singleChoice) {
        ChoiceAnswer choiceAnswer = new ChoiceAnswer(ChoiceUtils.toChoiceList(choices));
        controller.saveAnswer(questionId, choiceAnswer);

        FbActivity activity = getFbActivity();
        if (singleChoice && CollectionUtils.isNotEmpty(choices)
                && activity instanceof AnswerCompleteHost) {
            ((AnswerCompleteHost) activity).onAllChoicesAnswered();
        }

        return true;
    }


    @Override
    public void pause() {
        // On pause the detail view is asked to play the question audio, skipped while the view is
        // not bound.
        if (questionDetailView != null) {
            questionDetailView.playQuestionAudio(controller.getExercise());
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cet_exercise_ability_question_normal_fragment, container, false);
    }

    @Override
    public void visible() {
        // Skipped until the detail view is bound, which keeps the early call from setQuestionSuite
        // or the host from failing.
        if (questionDetailView != null) {
            questionDetailView.replayAudio(controller.getExercise());
        }
    }
}
