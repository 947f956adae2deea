/*
 * Base for single-choice panels. It records how many options the last render showed and uses that
 * count in setEnabled to toggle the option views that subclasses return from getChildView. It also
 * holds the Question that subclasses read when binding.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;

import unnamed.CollectionUtils;

public abstract class CetSingleOptionPanel extends OptionPanel.SingleOptionPanel {

    public Question question;

    public CetSingleOptionPanel(Context context) {
        super(context);
    }

    /**
     * Option count from the most recent render; 0 when the texts were null or empty.
     */
    public int optionCount;

    @Override
    public void renderOptions(int optionType, String[] texts, OptionButton.QuestionState[] states) {
        super.renderOptions(optionType, texts, states);
        optionCount = CollectionUtils.isEmpty(texts)? 0 : texts.length;
    }

    @Override
    public void renderSolution(int optionType, String[] texts, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {
        // Only records the count; subclasses draw the solution themselves.
        optionCount = CollectionUtils.isEmpty(texts)? 0 : texts.length;
    }

    /**
     * Toggles only indices below optionCount, so rows beyond the last rendered count are left
     * untouched.
     */
    @Override
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < optionCount; i++) {
            getChildView(i).setEnabled(enabled);
        }
    }

    /**
     * Returns this for chaining.
     */
    public CetSingleOptionPanel setQuestion(Question q) {
        this.question = q;
        return this;
    }
}
