/*
 * Base for multi-choice panels that turns taps on option views into state changes in the shared
 * states array inherited from OptionPanel.MultiOptionPanel. Subclasses must assign that array in
 * their render methods before any tap or isSelected call. After a tap changes the array, the
 * choice listener, the view and the state listener are each updated from it.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.view.View;

import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class CetMultiOptionPanel extends OptionPanel.MultiOptionPanel {

    public CetMultiOptionPanel(Context context) {
        super(context);
    }

    /**
     * Only views that implement ItemStateView get a listener. The index is captured, so it must
     * match the view's position in states. Transitions: EXCLUDE becomes IDLE, SELECT becomes IDLE,
     * and IDLE or null becomes SELECT.
     */
    public void bindItemListeners(final View view, final int index) {
        if (view instanceof OptionPanel.ItemStateView) {
            view.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // A slot that has never been set counts as IDLE, so the first tap selects it.
                    OptionButton.QuestionState state = states[index] != null ? states[index]
                            : OptionButton.QuestionState.IDLE;
                    // Clearing an exclusion does not change the chosen options, so the choice
                    // listener is not called in this branch.
                    if (OptionButton.QuestionState.EXCLUDE == state) {
                        states[index] = OptionButton.QuestionState.IDLE;

                    } else if (OptionButton.QuestionState.SELECT == state) {
                        states[index] = OptionButton.QuestionState.IDLE;
                        if (choiceListener != null) {
                            choiceListener.onChoicesChanged(getChoices());
                        }
                    } else {
                        states[index] = OptionButton.QuestionState.SELECT;
                        if (choiceListener != null) {
                            choiceListener.onChoicesChanged(getChoices());
                        }
                    }
                    ((OptionPanel.ItemStateView) view).setState(states[index]);

                    // The state listener receives the whole array after every tap, including taps
                    // that clear an exclusion.
                    if (stateListener != null) {
                        stateListener.onStateChanged(states);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Requires states to be assigned and i to be within its length; null and EXCLUDE both count as
     * not selected.
     */
    public boolean isSelected(int i) {
        return states[i] == OptionButton.QuestionState.SELECT;
    }

}
