/*
 * Single-choice panel that shows one CetOptionItemView row per option, optionally with a
 * per-option extra text under it. Both renderOptions and renderSolution go through paths that
 * resize the rows and then bind text, label and extra text. While answering, each row also gets
 * selection from the first SELECT state, toggle handling, analytics hooks and note markup for the
 * current question. extraTexts must be set before rendering, because the render paths only read it
 * then.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.question.view.CetOptionItemView;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.vallenix.android.split.question.common.view.OptionPanel;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.NoteUbbHelper;
import unnamed.OptionLogger;
import unnamed.ViewUtils3;

public class CetSingleOptionNormalPanel extends CetSingleOptionPanel {

    /**
     * Indexed in step with the options; a missing array or a short one leaves the remaining rows
     * with an empty extra text.
     */
    public String[] extraTexts = null;

    public CetSingleOptionNormalPanel(Context context) {
        super(context);
        // Creates four rows up front so the panel has rows before its first render.
        ensureChildCount(4);
    }

    /**
     * Returns this for chaining; a change shows up only at the next render.
     */
    public CetSingleOptionNormalPanel setExtraTexts(String[] extraTexts) {
        this.extraTexts = extraTexts;
        return this;
    }

    @Override
    public void renderSolution(int optionType, String[] optionTextArray, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {
        // The parent only records optionCount here, so all drawing happens below.
        super.renderSolution(optionType, optionTextArray, answer, solutionAnswer);
        ensureChildCount(CollectionUtils.isEmpty(optionTextArray)? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        for (int i = 0; i < optionTextArray.length; i++) {
            CetOptionItemView itemView = (CetOptionItemView) getChildAt(i);
            itemView.showSolution(ChoiceUtils.getOptionLabel(i), optionTextArray[i], OptionPanel.getSolutionState(i, answer, solutionAnswer));
            // Example: with 2 extra texts and 4 options, rows 0 and 1 get their texts and rows 2
            // and 3 get "".
            itemView.setExtraUbb(extraTexts != null && extraTexts.length > i ? extraTexts[i] : "");
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Trims rows from the end, then appends rows with the vertical gap as top margin on every row
     * except row 0. Matching counts return early, and a negative num removes every row.
     */
    public final void ensureChildCount(int num) {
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
     * Writes the inherited selectedIndex as well as returning it: the first SELECT index, or -1
     * when states is null, empty or has no SELECT.
     */
    public int findSelectedIndex(OptionButton.QuestionState[] states) {
        selectedIndex = -1;
        if (CollectionUtils.isNotEmpty(states)) {
            for (int i = 0; i < states.length; i++) {
                if (states[i] == OptionButton.QuestionState.SELECT) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return selectedIndex;
    }

    public void renderWithExtras(int optionType, String[] optionTextArray, String[] extraTexts, OptionButton.QuestionState[] states) {
        // Calls the parent's renderOptions directly, because this class's own renderOptions calls
        // back into this method and would loop.
        super.renderOptions(optionType, optionTextArray, states);
        ensureChildCount(CollectionUtils.isEmpty(optionTextArray) ? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        // Reset to -1 so an earlier selection cannot carry over, then the first SELECT wins.
        selectedIndex = -1;
        if (CollectionUtils.isNotEmpty(states)) {
            for (int i = 0; i < states.length; i++) {
                if (states[i] == OptionButton.QuestionState.SELECT) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        for (int i = 0; i < optionTextArray.length; i++) {
            CetOptionItemView itemView = (CetOptionItemView) getChildAt(i);
            // Only the chosen row is drawn as selected; EXCLUDE entries show as unselected.
            itemView.update(ChoiceUtils.getOptionLabel(i), optionTextArray[i], i == selectedIndex);
            itemView.setExtraUbb(extraTexts != null && extraTexts.length > i ? extraTexts[i] : "");
            bindItemListeners(itemView, i);
            itemView.getContentBg().setOnClickListener(v -> onContentBgClick(v));

            // Note markup is applied only after setQuestion; it is keyed by the question id and
            // the option index.
            if (question != null) {
                NoteUbbHelper.applyUbbNote(getContext(), itemView.getContentView(), question.id, i, NoteParams.options());
            }
            // A tap on the extra area logs the option click with the current choices before
            // reporting it to analytics.
            itemView.setExtraOnClickListener(v -> onExtraClick(v));
        }
    }

    @SensorsDataInstrumented
    public static void onContentBgClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void renderOptions(int optionType, String[] optionTextArray, OptionButton.QuestionState[] states) {
        // Uses the stored extraTexts, so callers of the plain interface still get extras set
        // earlier through setExtraTexts.
        renderWithExtras(optionType, optionTextArray, extraTexts, states);
    }

    @Override
    public View getChildView(int i) {
        // The rows are direct children, so the inherited setEnabled loop reaches them here.
        return getChildAt(i);
    }

    @SensorsDataInstrumented
    private void onExtraClick(View v) {
        OptionLogger.logOptionClicked(v, question, getChoices());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
