/*
 * Draws single-choice buttons labelled from A upward, in centered rows of seven, for options that
 * show no text, in both question and solution modes. Both render methods build the same grid and
 * pad the last row with invisible buttons so the columns line up. getChildView maps an option
 * index back to its button through that grid.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.option;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.LayoutUtils2;

/**
 * Option buttons without content, laid out in rows of seven.
 */
public class EnglishOptionNoContentPanel extends EnglishSingleOptionPanel {
    /**
     * Buttons per row; getChildView depends on the same value.
     */
    private static final int OPTION_ROW_COUNT = 7;

    public EnglishOptionNoContentPanel(Context context) {
        super(context);
    }

    @Override
    public void renderOptions(int questionType, String[] options, OptionButton.QuestionState[] questionStates) {
        // The parent call runs first so that optionCount is recorded; the rows are rebuilt
        // afterwards.
        super.renderOptions(questionType, options, questionStates);

        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        int optionCount = options.length;
        removeAllViews();
        // The outer loop makes one row per pass while the inner loop consumes options itself, so i
        // advances per button rather than per row.
        for (int i = 0; i < optionCount; i++) {
            final LinearLayout optionRow = new LinearLayout(getContext());
            optionRow.setOrientation(LinearLayout.HORIZONTAL);
            optionRow.setGravity(Gravity.CENTER);
            addView(optionRow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (i > 0) {
                LayoutUtils2.setTopMargin(optionRow, DensityUtils.dp2px(20.0F));
            }
            for (int j = 0; j < OPTION_ROW_COUNT; j++) {
                final OptionButton optionButton = OptionButton.create(getContext(), OptionType.SINGLE);
                int btnSize = getResources().getDimensionPixelSize(R.dimen.kyyy_single_option_btn_width);
                optionRow.addView(optionButton, btnSize, btnSize);
                if (j != 0) {
                    LayoutUtils2.setLeftMargin(optionButton, DensityUtils.dp2px(12.0F));
                }
                if (i >= optionCount) {
                    optionButton.setVisibility(View.INVISIBLE);
                    continue;
                }
                // Labels come from the option index, and only the inherited selectedIndex starts
                // in the SELECT state.
                optionButton.bindQuestion(String.valueOf((char) ('A' + i)),
                        i == selectedIndex ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE);
                bindItemListeners(optionButton, i);
                i++;
            }
            // Cancels the outer loop's increment: with 9 options, row one leaves i at 7, this line
            // makes it 6, and the outer i++ restores 7 for row two.
            i--;
        }
    }

    @Override
    public void renderSolution(int questionType, String[] options,
                               ChoiceAnswer userAnswer, ChoiceAnswer correctAnswer) {
        // Solution mode clears before the empty check, so an empty option list leaves the panel
        // empty.
        removeAllViews();

        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        int optionCount = options.length;
        for (int i = 0; i < optionCount; i++) {
            final LinearLayout optionRow = new LinearLayout(getContext());
            optionRow.setOrientation(LinearLayout.HORIZONTAL);
            optionRow.setGravity(Gravity.CENTER);
            addView(optionRow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if (i > 0) {
                LayoutUtils2.setTopMargin(optionRow, DensityUtils.dp2px(20.0F));
            }
            for (int j = 0; j < OPTION_ROW_COUNT; j++) {
                final OptionButton optionButton = OptionButton.create(getContext(), OptionType.SINGLE);
                // Uses the common module's button size rather than the dimension used in question
                // mode.
                int btnSize = getResources().getDimensionPixelSize(com.vallenix.android.split.question.common.R.dimen.single_option_btn_width);
                optionRow.addView(optionButton, btnSize, btnSize);
                if (j != 0) {
                    LayoutUtils2.setLeftMargin(optionButton, DensityUtils.dp2px(12.0F));
                }
                if (i >= optionCount) {
                    optionButton.setVisibility(View.INVISIBLE);
                    continue;
                }
                // The state comes from OptionPanel.getSolutionState for this index and both
                // answers.
                optionButton.bindSolution(String.valueOf((char) ('A' + i)), OptionPanel.getSolutionState(i, userAnswer, correctAnswer));
                i++;
            }
            i--;
        }
    }

    @Override
    public View getChildView(int index) {
        // Integer division picks the row and the remainder picks the column, so index 9 is row 1,
        // button 2.
        final int groupIndex = (int) Math.floor(index / OPTION_ROW_COUNT);
        final int optionIndex = index % OPTION_ROW_COUNT;
        final ViewGroup optionRow = (ViewGroup) getChildAt(groupIndex);
        return optionRow.getChildAt(optionIndex);
    }
}
