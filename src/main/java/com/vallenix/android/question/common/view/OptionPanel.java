/*
 * Builds and drives the list of answer options for one question, with three concrete panels that
 * create picks by question type. setQuestion fills the panel with OptionItemView rows, stores a
 * per-option QuestionState array in the shared states field and wires up taps. Clicks and long
 * clicks then edit that array in place, restyle the tapped row through ItemStateHandler, and
 * report to the optional choice and state listeners. setSolution instead builds rows carrying a
 * SolutionState each and binds no listeners. The single-choice panels also track selectedIndex, so
 * selecting one option clears the one selected before.
 */
package com.vallenix.android.question.common.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ChoiceUtils;
import unnamed.QuestionTextUtils;
import unnamed.QuestionTypes;

public abstract class OptionPanel extends FbLinearLayout {
    /**
     * The single-choice click handler uses this to find the previously selected row by index so it
     * can reset it on screen.
     */
    public static interface ChildViewProvider {
        View getItemView(int index);
    }

    /**
     * Receives the selected indices, or null when nothing is selected.
     */
    public static interface ChoiceChangedListener {
        void onChoicesChanged(int[] choices);
    }

    /**
     * Receives the panel's own states array, not a copy, after every click and long click.
     */
    public static interface StatesChangeListener {
        void onStatesChanged(OptionButton.QuestionState[] questionStates);
    }

    /**
     * Implemented by OptionItemView. bindClickListeners skips any view that does not implement it.
     */
    public static interface ItemStateHandler {
        void applyState(OptionButton.QuestionState state);
    }

    /**
     * Yields IDLE when CollectionUtils treats states as empty or when the entry is null, so a
     * fresh array of nulls shows every option as idle. When states is non-empty, index has to lie
     * within it.
     */
    public static OptionButton.QuestionState getState(OptionButton.QuestionState[] states, int index) {
        return CollectionUtils.isEmpty(states) || states[index] == null ? OptionButton.QuestionState.IDLE : states[index];
    }

    /**
     * With no correct answer, or one with an empty choice, every option gets the unselected
     * border. Otherwise both answers are parsed into index arrays and the method checks whether
     * index appears in each of them.
     */
    public static OptionButton.SolutionState getSolutionState(
            int index, @Nullable final ChoiceAnswer choiceAnswer, @Nullable final ChoiceAnswer correctAnswer ) {
        OptionButton.SolutionState state = OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_BORDER;
        if (correctAnswer != null && !CollectionUtils.isEmpty(correctAnswer.getChoice())) {
            int[] correct = ChoiceUtils.parseChoices(correctAnswer.getChoice());
            int[] selected = choiceAnswer == null ? new int[0] : ChoiceUtils.parseChoices(choiceAnswer.getChoice());
            boolean isSelected = false;
            for (int answer : selected) {
                if (index == answer) {
                    isSelected = true;
                    break;
                }
            }
            boolean isCorrect = false;
            for (int answer : correct) {
                if (index == answer) {
                    isCorrect = true;
                    break;
                }
            }

            // Several correct options: a chosen option is CORRECT or INCORRECT, and an unchosen
            // correct one is MULTI_CORRECT_UNSELECTED. Example: correct {0,2} and selected {0,1}
            // give 0 CORRECT, 1 INCORRECT, 2 MULTI_CORRECT_UNSELECTED and 3 UNSELECTED_BORDER.
            if (correct.length > 1) {
                if (isSelected) {
                    state = isCorrect ? OptionButton.SolutionState.SOLUTION_STATE_CORRECT : OptionButton.SolutionState.SOLUTION_STATE_INCORRECT;
                } else {
                    state = isCorrect ? OptionButton.SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED : OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_BORDER;
                }
            } else {
                // One correct option: it shows CORRECT whether chosen or not, and a wrongly chosen
                // option shows INCORRECT. Example: correct {1} and selected {3} give 1 CORRECT, 3
                // INCORRECT and a border for the rest.
                state = isCorrect ? OptionButton.SolutionState.SOLUTION_STATE_CORRECT : (isSelected ? OptionButton.SolutionState.SOLUTION_STATE_INCORRECT : OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_BORDER);
            }
        }
        return state;
    }

    /**
     * The checks run in order, so a type matching more than one check takes the first. Unmatched
     * types fall back to SINGLE, the same as listening types.
     */
    public static OptionType getOptionType(int questionType) {
        if (QuestionTypes.isListeningType(questionType)) {
            return OptionType.SINGLE;
        } else if (QuestionTypes.isReadingType(questionType)) {
            return OptionType.MULTI;
        } else if (QuestionTypes.isType5(questionType)) {
            return OptionType.TRUE_OR_FALSE;
        } else {
            return OptionType.SINGLE;
        }
    }

    public OptionPanel(Context context) {
        super(context);
        // Vertical orientation stacks one option row under another.
        setOrientation(LinearLayout.VERTICAL);
    }

    public abstract void setQuestion(int questionType, String[] options, OptionButton.QuestionState[] states);

    public abstract void setSolution(int questionType, String[] options, @Nullable ChoiceAnswer choiceAnswer, @Nullable ChoiceAnswer correctAnswer);

    public abstract int[] getChoices();

    public ChoiceChangedListener choiceListener;
    public StatesChangeListener stateListener;
    /**
     * Indexed by option position, and a null entry counts as IDLE. Each setQuestion assigns it
     * before binding any listener. When a caller passes its own array, that same array is kept and
     * edited by clicks.
     */
    public OptionButton.QuestionState[] states;

    public void setChoiceChangedListener(ChoiceChangedListener listener) {
        this.choiceListener = listener;
    }

    public void setStateChangeListener(StatesChangeListener listener) {
        this.stateListener = listener;
    }

    public static abstract class SingleOptionPanel extends OptionPanel implements ChildViewProvider {
        /**
         * -1 means nothing is selected. Otherwise it is the index whose state is SELECT.
         */
        public int selectedIndex = -1;

        public SingleOptionPanel(Context context) {
            super(context);
        }

        /**
         * Resets the selection first. With no states it allocates an array of nulls sized to
         * options; otherwise it keeps the given array and takes the first SELECT entry as the
         * selected index.
         */
        public void setQuestion(int questionType, String[] options, OptionButton.QuestionState[] states) {
            selectedIndex = -1;
            if (CollectionUtils.isEmpty(states)) {
                // The early return skips the scan, since a fresh array holds no SELECT entry.
                this.states = new OptionButton.QuestionState[options.length];
                return;
            }
            this.states = states;
            for (int i = 0; i < states.length; i++) {
                OptionButton.QuestionState state = states[i];
                if (OptionButton.QuestionState.SELECT == state) {
                    selectedIndex = i;
                    // The break keeps the first SELECT; any later SELECT entries stay in the array
                    // unchanged.
                    break;
                }
            }
        }

        public int[] getChoices() {
            // Returns null rather than an empty array when nothing is selected.
            return selectedIndex == -1 ? null : new int[]{selectedIndex};
        }

        public void bindClickListeners(@NonNull final View itemVew, final int index) {
            // Views that are not handlers get no listeners, because both handlers cast the row to
            // ItemStateHandler.
            if (!(itemVew instanceof ItemStateHandler)) {
                return;
            }
            itemVew.setOnLongClickListener(v -> onOptionLongClick(index, itemVew, v));
            itemVew.setLongClickable(true);
            itemVew.setOnClickListener(v -> onOptionClick(index, itemVew, v));
        }

        /**
         * Cycles EXCLUDE to IDLE, and SELECT or anything else to EXCLUDE. Excluding the selected
         * option also clears selectedIndex and reports the choices, which are now null. Returning
         * true consumes the long press, so Android does not fire a click as well.
         */
        private boolean onOptionLongClick(int index, @NonNull View itemVew, View v) {
            OptionButton.QuestionState state = states[index] == null ? OptionButton.QuestionState.IDLE : states[index];
            if (OptionButton.QuestionState.EXCLUDE == state) {
                states[index] = OptionButton.QuestionState.IDLE;
            } else if (OptionButton.QuestionState.SELECT == state) {
                states[index] = OptionButton.QuestionState.EXCLUDE;
                selectedIndex = -1;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = OptionButton.QuestionState.EXCLUDE;
            }
            ((ItemStateHandler) itemVew).applyState(states[index]);
            if (stateListener != null) {
                stateListener.onStatesChanged(states);
            }
            return true;
        }

        @SensorsDataInstrumented
        private void onOptionClick(int index, @NonNull View itemVew, View v) {
            OptionButton.QuestionState state = states[index] == null ? OptionButton.QuestionState.IDLE : states[index];
            if (OptionButton.QuestionState.EXCLUDE == state) {
                states[index] = OptionButton.QuestionState.IDLE;
            } else if (OptionButton.QuestionState.SELECT == state) {
                states[index] = OptionButton.QuestionState.IDLE;
                selectedIndex = -1;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = OptionButton.QuestionState.SELECT;
                if (selectedIndex != -1) {
                    states[selectedIndex] = OptionButton.QuestionState.IDLE;
                    ((ItemStateHandler) getItemView(selectedIndex)).applyState(states[selectedIndex]);
                }
                selectedIndex = index;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            }
            ((ItemStateHandler) itemVew).applyState(states[index]);
            if (stateListener != null) {
                stateListener.onStatesChanged(states);
            }
            // Analytics tracking runs last, after every state change and callback.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public static class SingleOptionNormalPanel extends SingleOptionPanel {

        public SingleOptionNormalPanel(Context context) {
            super(context);
            // Turning clipping off lets rows draw outside their own bounds and into the panel's
            // padding.
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void setQuestion(int questionType, String[] options, OptionButton.QuestionState[] states) {
            // Removing the old rows first keeps a rebind from appending to them. With no options
            // the panel stays empty and states and selectedIndex keep their old values.
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // This has to run before the loop, because it sets the states that the click handlers
            // bound below will read. The rows themselves are styled from the parameter, so an
            // empty one shows every option as IDLE.
            super.setQuestion(questionType, options, states);
            for (int i = 0; i < options.length; i++) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                // The title is the letter 'A' + i, so index 0 gives "A" and index 2 gives "C".
                optionItemView.bindQuestion(OptionPanel.typeOf(questionType),
                        "" + (char) ('A' + i),
                        options[i],
                        getState(states, i));
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(optionItemView, i);
            }
        }

        @Override
        public void setSolution(int questionType, String[] options, @Nullable ChoiceAnswer choiceAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            for (int i = 0; i < options.length; i++) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.bindSolution(OptionPanel.typeOf(questionType),
                        "" + (char) ('A' + i),
                        options[i],
                        getSolutionState(i, choiceAnswer, correctAnswer));
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Passes the flag to each row, which in turn enables or disables its button and
            // content.
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }

        @Override
        public View getItemView(int index) {
            return getChildAt(index);
        }

    }

    public static class TrueFalseOptionPanel extends SingleOptionPanel {

        public TrueFalseOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void setQuestion(int questionType, String[] options, OptionButton.QuestionState[] states) {
            if (CollectionUtils.isEmpty(states)) {
                // A two-slot array gives both rows a slot that clicks can write into.
                states = new OptionButton.QuestionState[2];
            }
            super.setQuestion(questionType, options, states);
            removeAllViews();
            for (int i = 0; i < 2; i++) {
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindQuestion(OptionPanel.typeOf(questionType),
                        i == 0 ? "true" : "false",
                        i == 0 ? "正确" : "错误",
                        getState(states, i));
                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(itemView, i);
            }
        }

        @Override
        public void setSolution(int questionType, String[] options, @Nullable ChoiceAnswer choiceAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();
            for (int i = 0; i < 2; i++) {
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindSolution(OptionPanel.typeOf(questionType),
                        i == 0 ? "true" : "false",
                        i == 0 ? "正确" : "错误",
                        getSolutionState(i, choiceAnswer, correctAnswer));
                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }

        @Override
        public View getItemView(int index) {
            return getChildAt(index);
        }
    }

    public static class MultiOptionPanel extends OptionPanel {

        public MultiOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        public final void bindClickListeners(@NonNull final View itemView, final int index) {
            if (!(itemView instanceof ItemStateHandler)) {
                return;
            }
            itemView.setOnLongClickListener(v -> onOptionLongClick(index, itemView, v));
            itemView.setLongClickable(true);
            itemView.setOnClickListener(v -> onOptionClick(index, itemView, v));
        }

        /**
         * This is the same long-press cycle as the single panel. It reports the states on every
         * change, and the choices only when a selection is removed.
         */
        private boolean onOptionLongClick(int index, @NonNull View itemView, View v) {
            OptionButton.QuestionState state = states[index] == null ? OptionButton.QuestionState.IDLE : states[index];
            if (OptionButton.QuestionState.EXCLUDE == state) {
                states[index] = OptionButton.QuestionState.IDLE;
            } else if (OptionButton.QuestionState.SELECT == state) {
                // Multi-choice keeps no selectedIndex; getChoices rescans states, so the report
                // already leaves this option out.
                states[index] = OptionButton.QuestionState.EXCLUDE;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = OptionButton.QuestionState.EXCLUDE;
            }
            ((ItemStateHandler) itemView).applyState(states[index]);
            if (stateListener != null) {
                stateListener.onStatesChanged(states);
            }

            return true;
        }

        @SensorsDataInstrumented
        private void onOptionClick(int index, @NonNull View itemView, View v) {
            OptionButton.QuestionState state = states[index] == null ? OptionButton.QuestionState.IDLE : states[index];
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
            ((ItemStateHandler) itemView).applyState(states[index]);
            if (stateListener != null) {
                stateListener.onStatesChanged(states);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void setQuestion(int questionType, String[] options, OptionButton.QuestionState[] states) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            if (CollectionUtils.isEmpty(states)) {
                this.states = new OptionButton.QuestionState[options.length];
            } else {
                this.states = states;
            }

            for (int i = 0; i < options.length; i++) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.bindQuestion(OptionPanel.typeOf(questionType),
                        "" + (char) ('A' + i),
                        options[i],
                        getState(states, i));
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindClickListeners(optionItemView, i);
            }
        }

        @Override
        public void setSolution(int questionType, String[] options, @Nullable ChoiceAnswer choiceAnswer, @Nullable ChoiceAnswer correctAnswer) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // Defaults to every option unselected when there is no user answer.
            boolean[] selected = new boolean[options.length];
            if (choiceAnswer != null) {
                selected = ChoiceUtils.toBooleanArray(
                        options.length,
                        choiceAnswer.getChoice());
            }
            // An empty string is passed in place of a missing correct answer.
            boolean[] correct = ChoiceUtils.toBooleanArray(
                    options.length,
                    correctAnswer == null ? "" : correctAnswer.getChoice());
            for (int i = 0; i < options.length; i++) {
                // Four cases: wrong and chosen is INCORRECT, wrong and unchosen is
                // UNSELECTED_SOLID, right and chosen is CORRECT, right and unchosen is
                // MULTI_CORRECT_UNSELECTED. Unlike getSolutionState, this uses the solid variant
                // and makes no early exit when the correct answer is missing.
                OptionButton.SolutionState state = false == correct[i] ?
                        (selected[i] ? OptionButton.SolutionState.SOLUTION_STATE_INCORRECT :
                                OptionButton.SolutionState.SOLUTION_STATE_UNSELECTED_SOLID) :
                        selected[i] ? OptionButton.SolutionState.SOLUTION_STATE_CORRECT :
                                OptionButton.SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED;
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.bindSolution(OptionPanel.typeOf(questionType),
                        "" + (char) ('A' + i),
                        options[i],
                        state);
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public int[] getChoices() {
            if (CollectionUtils.isEmpty(states)) {
                return null;
            }
            List<Integer> choices = new ArrayList<>();

            for (int i = 0; i < states.length; i++) {
                OptionButton.QuestionState state = states[i];

                if (OptionButton.QuestionState.SELECT == state) {
                    choices.add(i);
                }
            }
            return CollectionUtils.isEmpty(choices) ? null : CollectionUtils2.toIntArray(choices);
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * The order of the checks decides which panel a type gets. Other types yield null, so callers
     * must handle a missing panel.
     */
    public static OptionPanel create(Context context, int questionType) {
        if (QuestionTextUtils.isOneOfBasicTypes(questionType)) {
            return new SingleOptionNormalPanel(context);
        } else if (QuestionTextUtils.isOpenEndedType(questionType)) {
            return new MultiOptionPanel(context);
        } else if (QuestionTextUtils.isJudgeType(questionType)) {
            return new TrueFalseOptionPanel(context);
        } else {
            return null;
        }
    }

    /**
     * Only delegates to getOptionType.
     */
    public static OptionType typeOf(int questionType) {
        return getOptionType(questionType);
    }

}
