/*
 * Single-choice panel that draws options as square OptionButtons inside a flow layout, the panel's
 * own child, with 20dp spacing in both directions. renderOptions first lets the parent record the
 * option count, then gets a matching set of buttons, finds the first selected state and binds each
 * button. renderSolution binds the solution states and removes both click and long-click handlers.
 * getChildView points the inherited setEnabled loop at the buttons inside the flow layout instead
 * of the panel's direct children.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.view.View;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.vallenix.android.split.question.common.view.OptionPanel;
import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ViewHelper;

public class CetSingleOptionNoContentPanel extends CetSingleOptionPanel {

    /**
     * Holds every option button; the panel itself has only this one child.
     */
    public FbFlowLayout flowLayout;

    public CetSingleOptionNoContentPanel(Context context) {
        super(context);
        flowLayout = new FbFlowLayout(getContext());
        flowLayout.setChildGravity(0);
        flowLayout.setHorizontalSpacing(DensityUtils.dipToPx(20));
        flowLayout.setVerticalSpacing(DensityUtils.dipToPx(20));
        ViewHelper.addView(this, flowLayout);
    }

    @Override
    public void renderOptions(int optionType, String[] optionTextArray, OptionButton.QuestionState[] states) {
        // Passing through to the parent records optionCount, which setEnabled later uses to know
        // how many buttons to toggle.
        super.renderOptions(optionType, optionTextArray, states);
        List<OptionButton> buttons = ensureButtons(CollectionUtils.isEmpty(optionTextArray)? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }

        // Resetting to -1 stops a selection from an earlier render carrying over. The first SELECT
        // wins: states {IDLE, SELECT, SELECT} gives 1, and no SELECT gives -1.
        selectedIndex = -1;
        if (CollectionUtils.isNotEmpty(states)) {
            for (int i = 0; i < states.length; i++) {
                if (states[i] == OptionButton.QuestionState.SELECT) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        for (int i = 0, num = optionTextArray.length; i < num; i++) {
            OptionButton itemView = buttons.get(i);
            // Only the chosen index is shown as SELECT, so every other entry, including EXCLUDE,
            // is drawn as IDLE.
            itemView.bindQuestion(optionTextArray[i], i == selectedIndex ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE);
            bindItemListeners(itemView, i);
        }
    }

    @Override
    public void renderSolution(int optionType, String[] optionTextArray, ChoiceAnswer answer, ChoiceAnswer solutionAnswer) {
        List<OptionButton> buttons = ensureButtons(CollectionUtils.isEmpty(optionTextArray)? 0 : optionTextArray.length);
        if (CollectionUtils.isEmpty(optionTextArray)) {
            return;
        }
        for (int i = 0, num = optionTextArray.length; i < num; i++) {
            OptionButton itemView = buttons.get(i);
            itemView.bindSolution(optionTextArray[i], OptionPanel.getSolutionState(i, answer, solutionAnswer));
            // Solution buttons lose both tap and long-press handling, so they cannot change the
            // answer.
            itemView.setOnClickListener(null);
            itemView.setOnLongClickListener(null);
        }
    }

    /**
     * All-or-nothing reuse: if the count already matches, the existing buttons are returned.
     * Otherwise they are all removed and num new square buttons of btnWidth pixels are created.
     * For example, 4 buttons with num 5 drops all 4 and builds 5. The cast assumes every
     * flow-layout child is an OptionButton.
     */
    public final List<OptionButton> ensureButtons(int num) {
        int btnWidth = getResources().getDimensionPixelSize(com.vallenix.android.split.question.common.R.dimen.single_option_btn_width);
        List<OptionButton> current = new ArrayList<>();
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            current.add((OptionButton) flowLayout.getChildAt(i));
        }
        if (num == current.size()) {
            return current;
        }
        current.clear();
        flowLayout.removeAllViews();
        for (int i = 0; i < num; i++) {
            OptionButton ob = OptionButton.create(getContext(), OptionType.SINGLE);
            flowLayout.addView(ob, btnWidth, btnWidth);
            current.add(ob);
        }
        return current;
    }

    @Override
    public View getChildView(int i) {
        // Indexes into the flow layout, because the buttons are not direct children of this panel.
        return flowLayout.getChildAt(i);
    }
}
