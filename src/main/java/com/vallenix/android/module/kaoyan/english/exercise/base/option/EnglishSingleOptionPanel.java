/*
 * Base for single-choice panels that records how many options the last render had, so setEnabled
 * can reach each option view through the subclass's getChildView.
 */
package com.vallenix.android.module.kaoyan.english.exercise.base.option;

import android.content.Context;

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;

import unnamed.CollectionUtils;

public abstract class EnglishSingleOptionPanel extends OptionPanel.SingleOptionPanel {
    public int optionCount;

    public EnglishSingleOptionPanel(Context context) {
        super(context);
    }


    @Override
    public void renderOptions(int questionType, String[] options, OptionButton.QuestionState[] questionStates) {
        super.renderOptions(questionType, options, questionStates);
        optionCount = CollectionUtils.isEmpty(options) ? 0 : options.length;
    }

    @Override
    public void renderSolution(int questionType, String[] options, ChoiceAnswer userAnswer, ChoiceAnswer correctAnswer) {
        // Solution rendering here only records the count and leaves all drawing to subclasses.
        optionCount = CollectionUtils.isEmpty(options) ? 0 : options.length;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Before any render, optionCount is 0 and nothing changes; each index must map to a view
        // through getChildView.
        for (int i = 0; i < optionCount; i++) {
            getChildView(i).setEnabled(enabled);
        }
    }
}
