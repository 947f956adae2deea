/*
 * Shows each option as a full-width row of button plus content, with one child per option, in
 * question and solution modes. renderOptions builds the rows, wires the inherited item listeners
 * and makes taps on the content text act as taps on the row. renderSolution builds the rows with
 * solution states and, for special question types, drops options that are neither correct nor
 * incorrect.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.option;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.module.kaoyan.english.exercise.question.EnglishExerciseUtils;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;
import unnamed.LayoutUtils2;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionTypes;

public class EnglishSingleOptionNormalPanel extends OptionPanel.SingleOptionPanel {
    /**
     * Read only by renderSolution, to decide whether the special-type filter applies.
     */
    public Question question;

    public EnglishSingleOptionNormalPanel(Context context, Question question) {
        super(context);
        this.question = question;
    }

    /**
     * Checks run in order, so a type that is both listening and reading yields SINGLE; unmatched
     * types also get SINGLE.
     */
    public static OptionType optionTypeOf(int frog) {
        if (QuestionTypes.isListeningType(frog)) {
            return OptionType.SINGLE;
        } else if (QuestionTypes.isReadingType(frog)) {
            return OptionType.MULTI;
        } else if (QuestionTypeUtils.isJudge(frog)) {
            return OptionType.TRUE_OR_FALSE;
        }
        return OptionType.SINGLE;
    }

    /**
     * Forwards a content tap to the row only while the panel is enabled; the tracking call runs
     * either way.
     */
    @SensorsDataInstrumented
    private void onOptionClick(EnglishOptionItemView itemView, View contentView) {
        if (isEnabled()) {
            itemView.performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(contentView);
    }

    @Override
    public void renderOptions(int questionType, String[] options, OptionButton.QuestionState[] questionStates) {
        // Clears before the empty check, so empty options leave no rows and skip the parent
        // render.
        removeAllViews();
        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        super.renderOptions(questionType, options, questionStates);

        int optionCount = options.length;
        for (int i = 0; i < optionCount; i++) {
            EnglishOptionItemView itemView = new EnglishOptionItemView(getContext());
            // Letters come from the index, so option 0 is labelled A and option 2 is labelled C;
            // the state for index i comes from questionStates through
            // OptionPanel.getQuestionState.
            itemView.bindQuestionOption(optionTypeOf(questionType), ((char) ('A' + i)) + "",
                    options[i], OptionPanel.getQuestionState(questionStates, i));
            addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                LayoutUtils2.setTopMargin(itemView, getResources()
                        .getDimensionPixelSize(R.dimen.kyyy_exercise_option_padding));
            }
            bindItemListeners(itemView, i);
            // The content view gets its own listener, which hands the tap to the row through
            // onOptionClick.
            itemView.getContentView().setOnClickListener(v -> onOptionClick(itemView, v));
        }
    }

    @Override
    public void renderSolution(int questionType, String[] options,
                               ChoiceAnswer userAnswer, ChoiceAnswer correctAnswer) {
        removeAllViews();

        if (CollectionUtils.isEmpty(options)) {
            return;
        }

        final boolean isSpecialType = EnglishExerciseUtils.isSpecialType(question);
        int optionCount = options.length;
        for (int i = 0; i < optionCount; i++) {
            // The state is computed before any view exists, so that special types can skip an
            // option entirely.
            final OptionButton.SolutionState solutionState = OptionPanel.getSolutionState(i, userAnswer, correctAnswer);

            // 特殊题型只展示对/错状态的选项
            if (isSpecialType && solutionState != OptionButton.SolutionState.SOLUTION_STATE_CORRECT &&
                    solutionState != OptionButton.SolutionState.SOLUTION_STATE_INCORRECT) {
                continue;
            }

            EnglishOptionItemView itemView = new EnglishOptionItemView(getContext());
            itemView.bindSolutionOption(optionTypeOf(questionType), ((char) ('A' + i)) + "", options[i],
                    solutionState);
            addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is keyed on the option index, so if option A is skipped the first shown
            // row still gets a top margin.
            if (i != 0) {
                LayoutUtils2.setTopMargin(itemView, getResources()
                        .getDimensionPixelSize(R.dimen.kyyy_exercise_option_padding));
            }
        }
    }

    /**
     * Pushes the state to every child row, and each row then updates its own button and content.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * In question mode the child position equals the option index; after special-type filtering in
     * solution mode it may not.
     */
    @Override
    public View getChildView(int position) {
        return getChildAt(position);
    }
}
