/*
 * Renders a multi-stage option question into a vertical LinearLayout and relays the user's
 * choices. The fragment makes a bare LinearLayout its content view and, on bind, passes it to the
 * nested builder with two callbacks: one saves each answer through exerciseContext, the other
 * moves the host to the next question. The builder adds the description and quote views, then uses
 * a group view when the correct answer is an AnswerSet and a single stage view otherwise. Only the
 * single-stage path can fire the completion callback.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.AnswerSet;
import com.vallenix.android.business.split.question.data.answer.StageAnswer;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.view.MultiStageOptionGroupView;
import com.vallenix.android.split.question.common.view.MultiStageOptionView;
import com.vallenix.android.split.question.common.view.QuestionDescPanel;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.AccessoryUtils;
import unnamed.DensityUtils;
import unnamed.QuestionDescBuilder;
import unnamed.ViewUtils5;
import unnamed.ExerciseHost3;
import androidx.core.util.Consumer;

/**
 * 多阶段选择题（题型 85、86）
 */
@Deprecated
public class MultiStageOptionFragment extends BaseQuestionFragment {

    /**
     * Assigned in createContentView and returned by getContainerLayout, so it is null until the
     * content view has been created.
     */
    public LinearLayout container;

    @Override
    public LinearLayout getContainerLayout() {
        return container;
    }

    /**
     * True only for type codes 85 and 86.
     */
    public static boolean isMultiStageType(Question question) {
        return question.getType() == 85 || question.getType() == 86;
    }

    public static Fragment newInstance(long questionId, String solutionUrl) {
        Fragment fragment = new MultiStageOptionFragment();
        fragment.setArguments(createArguments(questionId, solutionUrl));
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new LinearLayout(inflater.getContext());
        return container;
    }

    @Override
    public void bindAnswer(LinearLayout container, Question question,
                           Answer answer) {
        // A new builder is made on every bind; saveAnswer runs on each change, while
        // goToNextPosition runs only when the builder's completion rule is met.
        new MultiStageOptionBuilder(getActivity(), this::saveAnswer, () -> goToNextPosition(question))
                .buildOptionViews(container, question, answer);
    }

    private void saveAnswer(Answer answer) {
        exerciseContext.saveAnswer(questionId, answer);
    }

    private void goToNextPosition(Question question) {
        // With no host found, nothing happens; otherwise a question at index 3 moves the host to
        // index 4.
        ExerciseHost3 host = findQuestionOwner();
        if (host != null) {
            host.setCurrentIndex(exerciseContext.getQuestionIndex(question.id) + 1);
        }
    }

    /**
     * The flag is ignored, and no view state is changed here.
     */
    @Override
    public void setAnswerEnabled(boolean enable) {

    }

    /**
     * 多阶段选择题
     */
    public static class MultiStageOptionBuilder {
        public final FragmentActivity activity;
        public final Consumer<Answer> answerCallback;
        public final Runnable completeCallback;

        /**
         * @param activity         Activity对象
         * @param answerCallback   每次有选做更新的时候都会通过此回调通知
         * @param completeCallback 最后一个阶段选择完成后出发此回调
         */
        public MultiStageOptionBuilder(FragmentActivity activity,
                                       Consumer<Answer> answerCallback,
                                       Runnable completeCallback) {
            this.activity = activity;
            this.answerCallback = answerCallback;
            this.completeCallback = completeCallback;
        }

        /**
         * 渲染选择题列表
         */
        public void buildOptionViews(LinearLayout container, Question question,
                                     Answer answer) {
            container.setOrientation(LinearLayout.VERTICAL);

            QuestionDescBuilder builder = new QuestionDescBuilder(question);
            // The description panel is added only for non-empty UBB content, but the quote view is
            // always requested, and addUbbView skips a null view.
            if (!Solution.isEmptyUbb(question.content)) {
                builder.buildDescPanel(container, activity,
                        view -> addDescriptionPanel(container, view));
            }
            builder.buildQuoteView(container,
                    view -> addUbbView(container, view));

            // The cast assumes the accessory found under key 113 is a MultiStageOptionAccessory.
            MultiStageOptionAccessory accessory = (MultiStageOptionAccessory) AccessoryUtils.findAccessory(
                    question.getAccessories(), 113);
            if (question.getCorrectAnswer() instanceof AnswerSet) {
                MultiStageOptionGroupView optionGroupView = new MultiStageOptionGroupView(container.getContext());
                ViewUtils5.addView(container, optionGroupView);
                // The saved answer is cast without a check, so here it must be an AnswerSet or
                // null.
                optionGroupView.bindAccessory(accessory, (AnswerSet) answer,
                        (AnswerSet) question.getCorrectAnswer(), false);
                // Group-view changes go straight to answerCallback and never trigger
                // completeCallback.
                optionGroupView.setOnAnswerChangedCallback(answerCallback::accept);
            } else {
                MultiStageOptionView optionView = new MultiStageOptionView(container.getContext());
                ViewUtils5.addView(container, optionView);
                // This branch assumes the correct answer is a StageAnswer; a saved answer of any
                // other type is treated as no answer.
                StageAnswer correctAns = (StageAnswer) question.getCorrectAnswer();
                optionView.renderOptions(
                        new MultiStageOptionView.StageSelector(accessory, answer instanceof StageAnswer ? (StageAnswer) answer : null),
                        new MultiStageOptionView.StageSelector(accessory, correctAns), false);
                optionView.setOnAnswerChangedCallback(answer1 -> onStageAnswerChanged(correctAns, answer1));
            }
        }

        /**
         * If the correct answer has 3 stages and its last stage holds exactly one option,
         * completeCallback fires once the user's answer reaches 3 stages. completeCallback runs
         * before answerCallback, so the fragment moves to the next question before it saves the
         * answer. The answer is passed to answerCallback whether or not completion fires.
         */
        private void onStageAnswerChanged(StageAnswer correctAns, StageAnswer answer) {
            if (CollectionUtils.isNotEmpty(correctAns.getStageAnswers())) {
                int correctStageSize = correctAns.getStageAnswers().size();
                List<String> lastStageAnswer = correctAns.getStageAnswers().get(correctStageSize - 1);
                boolean hasValidCheckAnswer = CollectionUtils.isNotEmpty(lastStageAnswer) && lastStageAnswer.size() == 1;
                // 正确答案最后一阶段只有一个选项，且作答阶段数与正确答案一致时，触发完成回调
                if (hasValidCheckAnswer && CollectionUtils.isNotNull(answer) && answer.getStageAnswers().size() == correctStageSize) {
                    completeCallback.run();
                }
            }
            answerCallback.accept(answer);
        }

        public static void addUbbView(LinearLayout find, UbbView ubbView) {
            if (ubbView == null) {
                return;
            }
            // A null view is dropped. Otherwise the view is appended with 20dp side margins and a
            // 10dp top margin, and these are converted to pixels for the current screen density.
            int top = DensityUtils.dp2px(10f);
            ViewUtils5.addView(find, ubbView);
            ViewUtils5.setMargins(ubbView, DensityUtils.dp2px(20f), top, DensityUtils.dp2px(20f), 0);
        }

        public static void addDescriptionPanel(LinearLayout question, QuestionDescPanel questionDescPanel) {
            // There is no null check, unlike addUbbView. The panel is appended with the same 20dp
            // side margins but a larger 17dp top margin.
            ViewUtils5.addView(question, questionDescPanel);
            int top = DensityUtils.dp2px(17f);
            ViewUtils5.setMargins(questionDescPanel, DensityUtils.dp2px(20f), top, DensityUtils.dp2px(20f), 0);
        }
    }
}
