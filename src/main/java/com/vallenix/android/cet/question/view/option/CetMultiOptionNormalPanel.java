/*
 * Multi-choice panel that shows one CetOptionItemView row per option text, both while answering
 * and when showing the solution. renderOptions resizes the rows, adopts or allocates the states
 * array, and draws each row with its label and selection. Click handling comes from the inherited
 * bindItemListeners, which toggles those same states. renderSolution redraws the rows with a
 * solution state instead. setItemCount keeps the row count equal to the option count and reuses
 * rows that already exist.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.question.view.CetOptionItemView;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.vallenix.android.split.question.common.view.OptionPanel;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.ViewUtils3;

public class CetMultiOptionNormalPanel extends CetMultiOptionPanel {

    public CetMultiOptionNormalPanel(Context context) {
        super(context);
        // Creates four rows up front so the panel has rows before its first render.
        setItemCount(4);
    }

    @Override
    public void renderOptions(int optionType, String[] optionTextArray, OptionButton.QuestionState[] states) {
        // Resizing runs before the empty check, so a null or empty array leaves the panel with no
        // rows.
        setItemCount(CollectionUtils.isEmpty(optionTextArray)? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        // With no states from the caller, an array of nulls is used; isSelected and the click
        // handler both treat null as not selected. A non-empty array is kept by reference, so
        // later clicks write into the caller's array.
        if (CollectionUtils.isEmpty(states)) {
            this.states = new OptionButton.QuestionState[optionTextArray.length];
        } else {
            this.states = states;
        }
        for (int i = 0; i < optionTextArray.length; i++) {
            CetOptionItemView itemView = (CetOptionItemView) getChildAt(i);
            itemView.update(ChoiceUtils.getOptionLabel(i), optionTextArray[i], isSelected(i));
            bindItemListeners(itemView, i);
            // A tap on the content background only reports the click to analytics and does not
            // change any state.
            itemView.getContentBg().setOnClickListener(v -> onContentBgClick(v));
        }
    }

    @Override
    public void renderSolution(int optionType, String[] optionTextArray, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {
        setItemCount(CollectionUtils.isEmpty(optionTextArray)? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        for (int i = 0; i < optionTextArray.length; i++) {
            CetOptionItemView itemView = (CetOptionItemView) getChildAt(i);
            itemView.showSolution(ChoiceUtils.getOptionLabel(i), optionTextArray[i], OptionPanel.getSolutionState(i, answer, solutionAnswer));
            // Removes the row's toggle handler so taps in solution mode no longer change states;
            // the content-background listener set in renderOptions is not cleared here.
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Leaves matching counts alone, trims rows from the end, then appends new ones. For example,
     * with 4 rows, num 6 adds rows 4 and 5, each with the vertical gap as top margin, and num 2
     * removes rows 3 and then 2. Row 0 never gets a top margin. A negative num removes every row.
     */
    public final void setItemCount(int num) {
        if (num == getChildCount()) {
            return;
        }
        while (getChildCount() > 0 && getChildCount() > num) {
            removeViewAt(getChildCount() - 1);
        }

        for (int i = getChildCount(); i < num; i++) {
            CetOptionItemView optionItemView = new CetOptionItemView(getContext());
            addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                ViewUtils3.setTopMargin(optionItemView, (int) getResources().getDimension(com.vallenix.android.cet.exercise.R.dimen.cet_exercise_option_gap_v));
            }
        }
    }

    /**
     * Static click hook whose only effect is reporting the view click to Sensors analytics.
     */
    @SensorsDataInstrumented
    public static void onContentBgClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
