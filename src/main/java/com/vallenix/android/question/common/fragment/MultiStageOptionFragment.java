/*
 * Shows a multi-stage option question of type 85 or 86 in a plain vertical LinearLayout.
 * StageOptionHelper renders the description panels and UBB views, then builds the option area from
 * accessory 113. When the accessory lists words, it uses a MultiStageOptionGroupView working with
 * AnswerSet values; otherwise it uses a MultiStageOptionView working with StageAnswer values.
 * Answer changes from the group view go straight to the answer callback. Those from the stage view
 * first pass through checkStageCompletion, which may run the completion action.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.accessory.MultiStageOptionAccessory;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.business.question.data.answer.AnswerSet;
import com.vallenix.android.business.question.data.answer.StageAnswer;
import com.vallenix.android.question.common.data.Solution;
import com.vallenix.android.question.common.view.MultiStageOptionGroupView;
import com.vallenix.android.question.common.view.MultiStageOptionView;
import com.vallenix.android.question.common.view.QuestionDescPanel;
import com.vallenix.android.question.common.view.UbbMarkProcessor;
import com.vallenix.android.ubb.UbbView;

import java.util.List;

import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.ListUtils;
import unnamed.QuestionRenderHelper;
import unnamed.ViewUtils5;

@Deprecated
public class MultiStageOptionFragment extends BaseQuestionFragment {

    /**
     * Created in createContentView; getContentLayout returns null until then.
     */
    public LinearLayout rootLayout;

    /**
     * True only for question types 85 and 86.
     */
    public static boolean isMultiStageOption(Question question) {
        return question.getType() == 85 || question.getType() == 86;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = new LinearLayout(inflater.getContext());
        return rootLayout;
    }

    @Override
    public LinearLayout getContentLayout() {
        return rootLayout;
    }

    public static class StageOptionHelper {

        public final FragmentActivity activity;
        public final Consumer<Answer> answerCallback;
        /**
         * Run from checkStageCompletion once the answer has as many stages as the correct answer.
         */
        public final Runnable completeAction;

        public StageOptionHelper(FragmentActivity activity, Consumer<Answer> answerCallback, Runnable completeAction) {
            this.activity = activity;
            this.answerCallback = answerCallback;
            this.completeAction = completeAction;
        }

        /**
         * Description panels are skipped when the question content is empty UBB, while UBB views
         * are always offered. The accessory is used without a null check, so questions that reach
         * here need accessory 113. Saved and correct answers of the wrong type for the chosen view
         * are passed as null.
         */
        public void renderStages(LinearLayout contentLayout, Question question, Answer savedResult, Function<String, UbbMarkProcessor> markProcessorFactory) {
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            QuestionRenderHelper renderer = new QuestionRenderHelper(question, markProcessorFactory);
            if (!Solution.isEmptyUbb(question.content)) {
                renderer.renderDescPanels(contentLayout, activity, desc -> addDescPanel(contentLayout, desc));
            }
            renderer.renderUbbViews(contentLayout, ubb -> StageOptionHelper.addUbbView(contentLayout, ubb));

            // Render options
            MultiStageOptionAccessory accessory = (MultiStageOptionAccessory) ListUtils.findMultiStageAccessory(question.getAccessories(), 113);
            boolean displayTips = CollectionUtils.isNotEmpty(accessory.getWords());
            if (displayTips) {
                MultiStageOptionGroupView dynamicView = new MultiStageOptionGroupView(contentLayout.getContext());
                ViewUtils5.addView(contentLayout, dynamicView);
                dynamicView.setupAccessory(accessory, savedResult instanceof AnswerSet ? (AnswerSet) savedResult : null,
                        question.getCorrectAnswer() instanceof AnswerSet ? (AnswerSet) question.getCorrectAnswer() : null, false);
                dynamicView.setOnAnswerChangedCallback(answerCallback::accept);
            } else {
                MultiStageOptionView stageOptionView = new MultiStageOptionView(contentLayout.getContext());
                ViewUtils5.addView(contentLayout, stageOptionView);
                // A correct answer that is not a StageAnswer is passed as null.
                StageAnswer correctAnswer = question.getCorrectAnswer() instanceof StageAnswer ? (StageAnswer) question.getCorrectAnswer() : null;
                stageOptionView.rebuildOptions(new MultiStageOptionView.StageSelection(accessory,
                                savedResult instanceof StageAnswer ? (StageAnswer) savedResult : null),
                        new MultiStageOptionView.StageSelection(accessory, correctAnswer),
                        false);
                // Only the stage view is wired to the completion check; changes from the group
                // view skip it.
                stageOptionView.setOnAnswerChangedCallback(answer -> this.checkStageCompletion(correctAnswer, answer));
            }
        }

        /**
         * Completion is judged by counts only. When the correct answer's last stage holds exactly
         * one choice and the given answer has as many stages, completeAction runs, whether or not
         * the picks match. For a correct answer of 3 stages ending in one choice, any non-empty
         * answer with 3 stages triggers it. The answer is reported afterwards in every case.
         */
        private void checkStageCompletion(StageAnswer correctAnswer, StageAnswer answer) {
            if (correctAnswer != null && CollectionUtils.isNotEmpty(correctAnswer.getStageAnswers())) {
                int stages = correctAnswer.getStageAnswers().size();
                List<String> lastStageSelection = correctAnswer.getStageAnswers().get(stages - 1);
                boolean isSinglePointAtLast = CollectionUtils.isNotEmpty(lastStageSelection) && lastStageSelection.size() == 1;
                if (isSinglePointAtLast && CollectionUtils.isNotEmpty(answer) && answer.getStageAnswers().size() == stages) {
                    completeAction.run();
                }
            }
            answerCallback.accept(answer);
        }

        /**
         * Adds the panel with 20dp side margins and a 17dp top margin.
         */
        public static void addDescPanel(LinearLayout contentLayout, QuestionDescPanel descPanel) {
            ViewUtils5.addView(contentLayout, descPanel);
            ViewUtils5.setMargins(descPanel, DensityUtils.dpToPx(20f), DensityUtils.dpToPx(17f), DensityUtils.dpToPx(20f), 0);
        }

        /**
         * Null views are ignored; others get 20dp side margins and a 10dp top margin.
         */
        public static void addUbbView(LinearLayout contentLayout, UbbView v) {
            if (v == null) {
                return;
            }
            int topMargin = DensityUtils.dpToPx(10f);
            ViewUtils5.addView(contentLayout, v);
            ViewUtils5.setMargins(v, DensityUtils.dpToPx(20f), topMargin, DensityUtils.dpToPx(20f), 0);
        }

    }

}
