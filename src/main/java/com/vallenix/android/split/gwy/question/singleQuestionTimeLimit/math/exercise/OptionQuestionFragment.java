/*
 * Shows one multiple-choice math question inside the split exercise flow, first as tappable
 * options and then in solution form. The bound views are filled by renderQuestion; tapping an
 * option goes through submitChoice, which records a UserAnswer on the question bean, hands it to
 * the host and switches the same views to the solution layout. refreshSolution redraws from the
 * host's current report. This means the fragment shares the question bean and report state with
 * its host rather than keeping its own copy.
 */
package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.ui.math.MathView;

import unnamed.FragmentCallback;
import unnamed.ListenTrainingHost;
import unnamed.ViewUtils5;

public class OptionQuestionFragment extends BaseQuestionFragment implements ListenTrainingHost {
    @BindView(R.id.question_desc)
    public TextView descView;
    @BindView(R.id.question_math)
    public MathView mathView;
    @BindView(R.id.question_options)
    public OptionView optionView;

    @BindView(R.id.question_correct_answer)
    public TextView correctView;

    @BindView(R.id.question_next)
    public View nextView;

    /**
     * Only the index and id go into the arguments bundle, via newArguments, so the fragment can be
     * rebuilt from them and look its question up again in the host's report.
     */
    public static OptionQuestionFragment newInstance(int index, long id) {
        OptionQuestionFragment fragment = new OptionQuestionFragment();
        fragment.setArguments(newArguments(index, id));
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return ViewUtils5.inflate(viewGroup, R.layout.split_exercise_math_question_option_fragment, false);
    }

    @Override
    public void onViewInitialized() {
        super.onViewInitialized();
    }

    /**
     * Resets the description and expression, then rebuilds every option row, so calling it again
     * replaces any earlier rendering.
     */
    @Override
    public void renderQuestion(Report report, Report.QuestionsBean bean) {
        logMessage("renderQuestion");
        descView.setText(bean.questionDesc);
        mathView.setExpression(bean.expression);
        // The listener receives the option's position in bean.options, which is stored directly as
        // the chosen answer.
        optionView.renderOptions(bean.options, index -> submitChoice(bean, report, index));
    }

    /**
     * The answer is stored on the bean before the host sees it, so a later refreshSolution or
     * renderSolution reads the same choice back from the report.
     */
    private void submitChoice(Report.QuestionsBean bean, Report report, int choice) {
        Answer answer = new Answer();
        answer.choiceAnswer = choice;
        bean.userAnswer = new UserAnswer(report.id, bean.id, 0L, answer);
        host.submitAnswer(bean.userAnswer);
        // Redrawing right away turns the tapped option into its right or wrong mark without
        // waiting for the host.
        renderSolution(report, bean);
    }

    @Override
    public void renderSolution(Report report, Report.QuestionsBean bean) {
        logMessage("renderSolution");
        descView.setText(bean.questionDesc);
        mathView.setExpression(bean.expression);
        if (!bean.isAnswered()) {
            correctView.setText(String.format("正确答案：%s", bean.getCorrectAnswerDesc()));
            correctView.setVisibility(View.VISIBLE);
        } else {
            correctView.setVisibility(View.GONE);
        }
        // A missing userAnswer is passed on as null, which OptionView treats as unanswered and
        // draws all options plain.
        Answer userAnswer = bean.userAnswer != null ? bean.userAnswer.answer : null;
        optionView.renderSolutionOptions(bean.options, userAnswer, bean.correctAnswer);
        bindNextButton(nextView);
    }

    /**
     * If the host has no report yet, nothing is redrawn.
     */
    @Override
    public void refreshSolution() {
        Report report = host.getReportLiveData().getValue();
        if (report != null) {
            renderSolution(report, report.getQuestion(questionId));
        }
    }

    @Override
    public void visible() {
        FragmentCallback.notifyVisible(this);
    }

    @Override
    public void invisible() {
        FragmentCallback.notifyInvisible(this);
    }
}
