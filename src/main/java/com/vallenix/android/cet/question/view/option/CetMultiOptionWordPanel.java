/*
 * Multi-choice panel that shows each option as a centered CetSingleWordOptionView with a label
 * prefix. renderOptions discards every view and builds fresh ones from the option texts and
 * states. renderSolution reuses views where it can and shows each option's solution state. Both
 * rely on ensureChildCount to match the number of views to the number of options.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.question.view.CetSingleWordOptionView;
import com.vallenix.android.split.question.common.view.OptionButton;

import com.vallenix.android.split.question.common.view.OptionPanel;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;

public class CetMultiOptionWordPanel extends CetMultiOptionPanel {

    public CetMultiOptionWordPanel(Context context) {
        super(context);
    }

    @Override
    public void renderOptions(int optionType, String[] optionTextArray, OptionButton.QuestionState[] states) {
        // Clearing first means answer mode always starts from new views, and an empty input leaves
        // the panel blank.
        removeAllViews();
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        // When the caller supplies states, the array is shared by reference, so the inherited
        // click toggling writes straight into it.
        if (CollectionUtils.isEmpty(states)) {
            this.states = new OptionButton.QuestionState[optionTextArray.length];
        } else {
            this.states = states;
        }

        ensureChildCount(optionTextArray.length);
        for (int i = 0; i < optionTextArray.length; i++) {
            CetSingleWordOptionView optionView = (CetSingleWordOptionView) getChildAt(i);
            optionView.setText(optionTextArray[i]);
            optionView.setPrefixStr(ChoiceUtils.getOptionLabel(i));
            optionView.setState(this.states[i]);
            bindItemListeners(optionView, i);
        }
    }

    @Override
    public void renderSolution(int optionType, String[] optionTextArray, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {
        // Unlike renderOptions, an empty input returns before touching the views, so whatever was
        // shown before stays in place.
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        ensureChildCount(optionTextArray.length);
        for (int i = 0; i < optionTextArray.length; i++) {
            CetSingleWordOptionView optionView = (CetSingleWordOptionView) getChildAt(i);
            optionView.setText(optionTextArray[i]);
            optionView.setPrefixStr(ChoiceUtils.getOptionLabel(i));
            optionView.setOptionSolution(OptionPanel.getSolutionState(i, answer, solutionAnswer));
            // Removes the toggle handler set during answering so that solution rows ignore taps.
            optionView.setOnClickListener(null);
        }
    }

    /**
     * Trims views from the end, then appends new ones until the count matches. For example, 5
     * views with count 3 removes views 4 and 3, and count 0 removes them all. New views use text
     * size 18 in the default scaled unit and fill the panel's width.
     */
    public final void ensureChildCount(int count) {
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            TextView textView = new CetSingleWordOptionView(getContext());
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
