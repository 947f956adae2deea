/*
 * Shows one multiple-choice math question and switches it to its solution once an option is
 * picked. renderQuestion fills the description, the MathView expression and the option rows, and
 * wires each row's tap to onOptionChosen. onOptionChosen stores a new UserAnswer on the question
 * bean, hands it to the host and redraws the same views through renderSolution. showSolution reads
 * the report from the host's LiveData and renders by questionId, so it draws nothing until a
 * report has been posted there. The bound view fields must be set before any render call, since
 * every render dereferences them.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Answer;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;
import com.vallenix.android.ui.math.MathView;

import unnamed.ListenTrainingHost;
import unnamed.ViewUtils5;
import unnamed.FragmentCallback;

public class OptionQuestionFragment extends BaseQuestionFragment implements ListenTrainingHost {

    /**
     * These fields are public and non-final and are set by id in
     * OptionQuestionFragment_ViewBinding; they are null before binding and after unbind.
     */
    @BindView(R.id.question_math)
    public MathView mathView;
    @BindView(R.id.question_desc)
    public TextView descView;
    @BindView(R.id.question_options)
    public OptionView optionView;
    @BindView(R.id.question_correct_answer)
    public TextView correctView;
    @BindView(R.id.question_next)
    public View nextView;

    /**
     * Index and question id travel in the arguments bundle built by
     * BaseQuestionFragment.newArguments, so they are still there when the fragment is recreated
     * from its arguments.
     */
    public static OptionQuestionFragment newInstance(int index, long questionId) {
        OptionQuestionFragment fragment = new OptionQuestionFragment();
        fragment.setArguments(BaseQuestionFragment.newArguments(index, questionId));
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain every id that OptionQuestionFragment_ViewBinding looks up, or
        // binding fails.
        return ViewUtils5.inflate(viewGroup, R.layout.exercise_math_question_option_fragment, false);
    }

    @Override
    public void onViewInitialized() {
        super.onViewInitialized();
    }

    @Override
    public void visible() {
        FragmentCallback.visible(this);
    }

    @Override
    public void invisible() {
        FragmentCallback.onHidden(this);
    }

    @Override
    public void renderQuestion(Report report, Report.QuestionsBean question) {
        logDebug("renderQuestion");

        descView.setText(question.questionDesc);
        mathView.setExpression(question.expression);
        // The callback gets the tapped row's zero-based position in question.options, which
        // onOptionChosen stores as choiceAnswer.
        optionView.setOptions(question.options, choiceAnswer -> {
            onOptionChosen(question, report, choiceAnswer);
        });
    }

    @Override
    public void renderSolution(Report report, Report.QuestionsBean question) {
        logDebug("renderSolution");

        descView.setText(question.questionDesc);
        mathView.setExpression(question.expression);
        if (!question.isAnswered()) {
            correctView.setText("正确答案：" + question.getCorrectAnswerDesc());
            correctView.setVisibility(View.VISIBLE);
        } else {
            correctView.setVisibility(View.GONE);
        }

        // A missing userAnswer becomes a null Answer, which OptionView.showSolution treats as
        // unanswered, drawing every option in the normal style.
        Answer answer = question.userAnswer != null ? question.userAnswer.answer : null;
        optionView.showSolution(question.options, answer, question.correctAnswer);
        
        bindNextView(nextView);
    }

    @Override
    public void showSolution() {
        // getValue is null until the host has posted a loaded report; in that case nothing is
        // drawn.
        Report report = host.getReportData().getValue();
        if (report != null) {
            renderSolution(report, report.getQuestion(questionId));
        }
    }

    /**
     * Replaces any earlier answer on the bean it is given. For example, tapping the third row
     * gives choiceAnswer 2, and renderSolution then marks row 2 against question.correctAnswer.
     */
    private void onOptionChosen(Report.QuestionsBean question, Report report, int choiceAnswer) {
        Answer answer = new Answer();
        answer.choiceAnswer = choiceAnswer;
        question.userAnswer = new UserAnswer(report.id, question.id, 0, answer);
        host.submitAnswer(question.userAnswer);
        renderSolution(report,question);
    }
}
