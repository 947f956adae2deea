/*
 * Lets the user answer a choice question by tapping option rows in a vertical list, and later
 * shows the same options again marked against the correct answer. createPanel picks a concrete
 * panel from the question type: a multi-choice panel, a normal single-choice panel or a fixed
 * two-row true/false panel. In answer mode, renderOptions builds one item view per option and
 * binds click and long-click handlers. These handlers change the shared states array, redraw the
 * touched item through ItemStateView, report the click to the Sensors Data analytics SDK and
 * notify the two optional listeners. getChoices reads the selection back from that state.
 * renderSolution replaces every item with a view that takes no input and carries a SolutionState,
 * from getSolutionState or an inline rule.
 */
package com.vallenix.android.split.question.common.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.split.question.common.view.OptionButton.QuestionState;
import com.vallenix.android.split.question.common.view.OptionButton.SolutionState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChoiceUtils;
import unnamed.CollectionUtils;
import unnamed.ListUtils;
import unnamed.QuestionTypeUtils;
import unnamed.QuestionTypes;

/**
 * 单选多选View
 *
 */
public abstract class OptionPanel extends FbLinearLayout {
    /**
     * Optional and checked for null before each call; it receives getChoices() after a click or
     * long click that adds or removes a selection, which may be null when nothing is left
     * selected.
     */
    public ChoiceChangeListener choiceListener;
    /**
     * Optional; it receives the whole states array after every click and every long click,
     * including changes between IDLE and EXCLUDE that leave the choices unchanged.
     */
    public StateChangeListener stateListener;
    /**
     * 按钮状态（选中未选中）
     */
    public QuestionState[] states;

    /**
     * 选项内容
     *
     * @param questionType 题目类型
     * @param options      选项内容
     * @param states       选项状态
     */
    public abstract void renderOptions(int questionType, String[] options, QuestionState[] states);

    /**
     * 选项内容
     *
     * @param questionType  题目类型
     * @param options       选项内容
     * @param choiceAnswer  用户答案
     * @param answerChoices 正确答案
     */
    public abstract void renderSolution(int questionType, String[] options, ChoiceAnswer choiceAnswer, ChoiceAnswer answerChoices);

    /**
     * 获取选中项
     *
     * @return 选中项下标，无选中时为 null
     */
    public abstract int[] getChoices();

    /**
     * Vertical orientation stacks the items in index order, so child n is always option n, which
     * is how getChildView maps an option index back to its item.
     */
    public OptionPanel(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Checks run in order and the first match wins: listening types give SINGLE, reading types
     * MULTI and isType5 types TRUE_OR_FALSE; any other type falls back to SINGLE.
     */
    public static OptionType resolveOptionType(int questionType) {
        if (QuestionTypes.isListeningType(questionType)) {
            return OptionType.SINGLE;
        }
        if (QuestionTypes.isReadingType(questionType)) {
            return OptionType.MULTI;
        }
        if (QuestionTypes.isType5(questionType)) {
            return OptionType.TRUE_OR_FALSE;
        }
        return OptionType.SINGLE;
    }

    /**
     * Delegates to resolveOptionType; every render method passes its result to each item it binds.
     */
    public static OptionType optionType(int questionType) {
        return resolveOptionType(questionType);
    }

    /**
     * A missing array or a null slot reads as IDLE. When states is non-empty, i must lie within
     * its length.
     */
    public static QuestionState getQuestionState(QuestionState[] states, int i) {
        if (CollectionUtils.isEmpty(states) || states[i] == null) {
            return QuestionState.IDLE;
        }
        return states[i];
    }

    /**
     * Traced for correct {0,2} and user {0,1}: option 0 gives CORRECT, 1 gives INCORRECT, 2 gives
     * MULTI_CORRECT_UNSELECTED and 3 gives UNSELECTED_OPTION_PANEL. For correct {1} and user {2}:
     * option 1 gives CORRECT even though it was not picked, 2 gives INCORRECT and 0 gives
     * UNSELECTED_OPTION_PANEL.
     */
    public static SolutionState getSolutionState(int i, ChoiceAnswer userAnswer, ChoiceAnswer correctAnswer) {
        int[] answerCorrect = ChoiceUtils.toIntArray(correctAnswer.getChoice());
        // Starts empty so that a null user answer counts as no option picked.
        int[] answerUser = new int[0];
        if (userAnswer != null) {
            answerUser = ChoiceUtils.toIntArray(userAnswer.getChoice());
        }
        //用户选择
        boolean current = false;
        // Sets current to whether the user picked option i.
        for (int index : answerUser) {
            if (index == i) {
                current = true;
                break;
            }
        }
        // Despite its name, selected here means option i is part of the correct answer.
        boolean selected = false;
        //正确答案
        for (int index : answerCorrect) {
            if (i == index) {
                selected = true;
                break;
            }
        }
        // With more than one correct option, the result combines both flags, so a correct option
        // the user missed is told apart from one that was never correct.
        if (answerCorrect.length > 1) {
            if (current) {
                return selected ? SolutionState.SOLUTION_STATE_CORRECT : SolutionState.SOLUTION_STATE_INCORRECT;
            } else {
                return selected ? SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED : SolutionState.SOLUTION_STATE_UNSELECTED_OPTION_PANEL;
            }
        }
        // With a single correct option, that option is shown as correct whether or not the user
        // picked it. Only a wrong pick is marked INCORRECT.
        if (selected) {
            return SolutionState.SOLUTION_STATE_CORRECT;
        } else {
            if (current) {
                return SolutionState.SOLUTION_STATE_INCORRECT;
            }
        }
        return SolutionState.SOLUTION_STATE_UNSELECTED_OPTION_PANEL;
    }

    /**
     * 创建选项panel
     *
     * @param context      上下文
     * @param questionType 题目类型
     * @return 对应题型的选项panel，不支持的题型返回 null
     */
    public static OptionPanel createPanel(Context context, int questionType) {
        // The checks are ordered: a type matching several predicates gets the first panel. Callers
        // must handle null for unsupported types.
        if (QuestionTypeUtils.isSingleAnswer(questionType)) {
            return new SingleOptionNormalPanel(context);
        } else if (QuestionTypeUtils.isMultiChoice(questionType)) {
            return new MultiOptionPanel(context);
        } else if (QuestionTypeUtils.isJudge(questionType)) {
            return new TrueFalseOptionPanel(context);
        }
        return null;
    }

    public void setChoiceChangedListener(ChoiceChangeListener listener) {
        this.choiceListener = listener;
    }

    public void setStateChangeListener(StateChangeListener listener) {
        this.stateListener = listener;
    }

    /**
     * 选项状态变更
     */
    public interface ItemStateView {
        /**
         * 设置状态
         *
         * @param state 选项状态
         */
        public void setState(QuestionState state);
    }

    /**
     * 选项内容变更
     */
    public interface ChoiceChangeListener {
        /**
         * choices holds ascending option indices, or null when nothing is selected.
         */
        void onChoicesChanged(int[] choices);
    }

    /**
     * 状态变更
     */

    public interface StateChangeListener {
        /**
         * states is the panel's own live array, so later clicks go on changing it after this call.
         */
        void onStateChanged(QuestionState[] states);
    }

    /**
     * Lets any number of options be selected at once; each option cycles on its own and never
     * affects the others.
     */
    public static class MultiOptionPanel extends OptionPanel {
        public MultiOptionPanel(Context context) {
            super(context);
            // Turning clipping off lets item views draw past this panel's bounds and padding.
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void renderOptions(int questionType, final String[] options, final QuestionState[] states) {
            // Clears old items before the empty check, so empty options leave an empty panel while
            // this.states keeps its previous value.
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // A fresh array of nulls reads as all IDLE. A non-empty caller array is kept by
            // reference, so clicks then write into the caller's array.
            if (CollectionUtils.isEmpty(states)) {
                this.states = new QuestionState[options.length];
            } else {
                this.states = states;
            }
            for (int i = 0; i < options.length; i++) {
                OptionItemView itemView = new OptionItemView(getContext());
                // The label is the option letter from the index, e.g. i = 2 gives "C".
                itemView.bindQuestion(optionType(questionType), ((char) ('A' + i)) + "", options[i], getQuestionState(states, i));
                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindItemListeners(itemView, i);
            }
        }

        /**
         * Long click cycles EXCLUDE to IDLE, SELECT to EXCLUDE, IDLE to EXCLUDE. Only leaving
         * SELECT changes the choices, so only that branch notifies the choice listener; the state
         * listener hears every change. Returning true consumes the long click.
         */
        private boolean onItemLongClick(int index, View view, View v) {
            // A null slot, as in a freshly created array, is treated as IDLE.
            QuestionState currentState = (states[index] != null) ? states[index] : QuestionState.IDLE;
            if (QuestionState.EXCLUDE == currentState) {
                states[index] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                states[index] = QuestionState.EXCLUDE;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = QuestionState.EXCLUDE;
            }
            ((ItemStateView) view).setState(states[index]);
            if (stateListener != null) {
                stateListener.onStateChanged(states);
            }
            return true;
        }

        /**
         * A click cycles EXCLUDE to IDLE, SELECT to IDLE and IDLE to SELECT. Only the last two
         * change the selection, so only they notify choiceListener.
         */
        @SensorsDataInstrumented
        private void onItemClick(int index, View view, View v) {
            QuestionState currentState = (states[index] != null) ? states[index] : QuestionState.IDLE;
            if (QuestionState.EXCLUDE == currentState) {
                states[index] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                states[index] = QuestionState.IDLE;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = QuestionState.SELECT;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            }
            ((ItemStateView) view).setState(states[index]);
            if (stateListener != null) {
                stateListener.onStateChanged(states);
            }
            // Reports the click view to the analytics SDK's auto-tracking after the state work is
            // done.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * The handlers cast the view to ItemStateView, so views that do not implement it get no
         * listeners.
         */
        private void bindItemListeners(final View view, final int index) {
            if (!(view instanceof ItemStateView)) {
                return;
            }
            // Each lambda captures its own index, so a handler always updates the slot of the row
            // it was bound to.
            view.setOnLongClickListener(v -> onItemLongClick(index, view, v));
            view.setLongClickable(true);
            view.setOnClickListener(v -> onItemClick(index, view, v));
        }

        /**
         * Each row's state comes from two boolean masks over the option count, not from
         * getSolutionState. Rows that are neither correct nor picked get
         * SOLUTION_STATE_UNSELECTED.
         */
        @Override
        public void renderSolution(int questionType, String[] options, ChoiceAnswer choiceAnswer, ChoiceAnswer answerChoices) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // All false by default, so a null user answer marks no option as picked.
            boolean[] answerUser = new boolean[options.length];
            if (choiceAnswer != null) {
                answerUser = ChoiceUtils.toBooleanArray(options.length, choiceAnswer.getChoice());
            }
            //正确答案
            boolean[] answerCorrect = ChoiceUtils.toBooleanArray(options.length, answerChoices.getChoice());
            for (int i = 0; i < options.length; i++) {
                boolean current = answerUser[i];
                boolean selected = answerCorrect[i];
                // correct and picked gives CORRECT, correct only gives MULTI_CORRECT_UNSELECTED,
                // picked only gives INCORRECT, and neither gives UNSELECTED.
                SolutionState solutionState = selected ? current ? SolutionState.SOLUTION_STATE_CORRECT : SolutionState.SOLUTION_STATE_MULTI_CORRECT_UNSELECTED :
                        current ? SolutionState.SOLUTION_STATE_INCORRECT : SolutionState.SOLUTION_STATE_UNSELECTED;
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.bindSolution(optionType(questionType), ((char) ('A' + i)) + "", options[i], solutionState);
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        /**
         * Scans states in index order, e.g. [SELECT, EXCLUDE, null, SELECT] gives [0, 3]. It
         * returns null, not an empty array, when there is no state or no SELECT.
         */
        @Override
        public int[] getChoices() {
            if (CollectionUtils.isEmpty(states)) {
                return null;
            }
            List<Integer> select = new ArrayList<>();
            for (int i = 0; i < states.length; i++) {
                QuestionState state = states[i];
                if (QuestionState.SELECT == state) {
                    select.add(i);
                }
            }
            if (CollectionUtils.isEmpty(select)) {
                return null;
            }
            return ListUtils.toIntArray(select);
        }

        /**
         * Sets each item to the panel's enabled state, because a ViewGroup does not pass
         * setEnabled on to its children by itself.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * Lets SingleOptionPanel reach the item view of a previously selected index so it can redraw
     * it as IDLE.
     */
    public interface ChildViewProvider {
        View getChildView(int index);
    }

    /**
     * Keeps at most one SELECT at a time and tracks it in selectedIndex. The handlers are shared
     * here, and subclasses only build the item views and supply getChildView.
     */
    public abstract static class SingleOptionPanel extends OptionPanel implements ChildViewProvider{
        /**
         * 记录选择位置
         */
        public int selectedIndex = -1;

        public SingleOptionPanel(Context context) {
            super(context);
        }

        /**
         * Same cycle as the multi panel's long click. Excluding the selected option also clears
         * selectedIndex, so the listener then receives null.
         */
        private boolean onItemLongClick(int index, View view, View v) {
            QuestionState currentState = (states[index] != null) ? states[index] : QuestionState.IDLE;
            if (QuestionState.EXCLUDE == currentState) {
                states[index] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                states[index] = QuestionState.EXCLUDE;
                selectedIndex = -1;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = QuestionState.EXCLUDE;
            }
            ((ItemStateView) view).setState(states[index]);
            if (stateListener != null) {
                stateListener.onStateChanged(states);
            }
            return true;
        }

        /**
         * Tracing selected 0 then a click on 2: states[2] becomes SELECT, states[0] is reset to
         * IDLE and its view redrawn, selectedIndex becomes 2 and the listener gets [2]. Clicking
         * the selected option again clears it and reports null.
         */
        @SensorsDataInstrumented
        private void onItemClick(int index, View view, View v) {
            QuestionState currentState = (states[index] != null) ? states[index] : QuestionState.IDLE;
            if (QuestionState.EXCLUDE == currentState) {
                states[index] = QuestionState.IDLE;
            } else if (QuestionState.SELECT == currentState) {
                states[index] = QuestionState.IDLE;
                selectedIndex = -1;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            } else {
                states[index] = QuestionState.SELECT;
                // selectedIndex never equals index here, since that option would have been SELECT
                // and taken the branch above.
                if (-1 != selectedIndex) {
                    states[selectedIndex] = QuestionState.IDLE;
                    ItemStateView itemStateView = (ItemStateView) getChildView(selectedIndex);
                    itemStateView.setState(states[selectedIndex]);
                }
                selectedIndex = index;
                if (choiceListener != null) {
                    choiceListener.onChoicesChanged(getChoices());
                }
            }
            ((ItemStateView) view).setState(states[index]);
            if (stateListener != null) {
                stateListener.onStateChanged(states);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void renderOptions(int questionType, String[] options, QuestionState[] states) {
            selectedIndex = -1;
            // Only prepares states and selectedIndex; subclasses build the views. When states is
            // empty, options must be non-null for its length. selectedIndex is reset to -1, then
            // takes the first SELECT found.
            if (CollectionUtils.isEmpty(states)) {
                this.states = new QuestionState[options.length];
            } else {
                this.states = states;
                for (int i = 0; i < states.length; i++) {
                    QuestionState eachState = states[i];
                    if (QuestionState.SELECT == eachState) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
        }

        /**
         * Public so that subclasses can bind each item they create. Views that are not
         * ItemStateView are skipped because the handlers cast to it.
         */
        public void bindItemListeners(final View view, final int index) {
            if (!(view instanceof ItemStateView)) {
                return;
            }
            view.setOnLongClickListener(v -> onItemLongClick(index, view, v));
            view.setLongClickable(true);
            view.setOnClickListener(v -> onItemClick(index, view, v));
        }

        /**
         * Returns a one-element array, or null while selectedIndex is -1.
         */
        @Override
        public int[] getChoices() {
            if (selectedIndex == -1) {
                return null;
            }
            return new int[]{selectedIndex};
        }
    }

    /**
     * Single-choice panel with one lettered row per given option.
     */
    public static class SingleOptionNormalPanel extends SingleOptionPanel {

        public SingleOptionNormalPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void renderOptions(int questionType, final String[] options, QuestionState[] states) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            // Runs only after the empty check, so the superclass always has options to size a
            // fresh states array.
            super.renderOptions(questionType, options, states);
            for (int i = 0; i < options.length; i++) {
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindQuestion(optionType(questionType), ((char) ('A' + i)) + "", options[i], getQuestionState(states, i));
                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindItemListeners(itemView, i);
            }

        }


        /**
         * Works because items are added in index order, so child n is option n.
         */
        @Override
        public View getChildView(int index) {
            return getChildAt(index);
        }

        /**
         * Each row's state comes from getSolutionState, so the right option is marked correct even
         * when the user chose another.
         */
        @Override
        public void renderSolution(int questionType, String[] options, ChoiceAnswer choiceAnswer, ChoiceAnswer answerChoices) {
            removeAllViews();
            if (CollectionUtils.isEmpty(options)) {
                return;
            }
            for (int i = 0; i < options.length; i++) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                // answerChoices must be non-null, because getSolutionState reads its choice
                // straight away.
                optionItemView.bindSolution(optionType(questionType), ((char) ('A' + i)) + "", options[i], getSolutionState(i, choiceAnswer, answerChoices));
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        /**
         * Sets each item to the panel's enabled state, since the panel does not pass it on to its
         * children.
         */
        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * Single-choice panel that ignores the options text and always shows two rows: index 0
     * labelled "true" with text 正确 and index 1 labelled "false" with text 错误.
     */
    public static class TrueFalseOptionPanel extends SingleOptionPanel {
        public TrueFalseOptionPanel(Context context) {
            super(context);
            setClipChildren(false);
            setClipToPadding(false);
        }

        @Override
        public void renderSolution(int questionType, String[] options, ChoiceAnswer choiceAnswer, ChoiceAnswer answerChoices) {
            removeAllViews();
            // Always two rows, so the answer indices 0 and 1 map to true and false.
            for (int i = 0; i < 2; i++) {
                OptionItemView optionItemView = new OptionItemView(getContext());
                optionItemView.bindSolution(optionType(questionType), i == 0 ? "true" : "false", i == 0 ? "正确" : "错误", getSolutionState(i, choiceAnswer, answerChoices));
                addView(optionItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
        }

        @Override
        public void renderOptions(int questionType, String[] options, QuestionState[] states) {
            // Supplies a two-slot array when none is given, so this.states always matches the two
            // rows even though options may be empty or null.
            super.renderOptions(questionType, options, CollectionUtils.isEmpty(states) ? new QuestionState[2] : states);
            // Views are cleared after super because SingleOptionPanel.renderOptions only sets up
            // state and does not touch child views.
            removeAllViews();
            for (int i = 0; i < 2; i++) {
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.bindQuestion(optionType(questionType),
                        i == 0 ? "true" : "false", i == 0 ? "正确" : "错误", getQuestionState(states, i));
                addView(itemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                bindItemListeners(itemView, i);
            }
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setEnabled(enabled);
            }
        }

        /**
         * Child 0 is the true row and child 1 the false row, matching the state indices.
         */
        @Override
        public View getChildView(int index) {
            return getChildAt(index);
        }
    }

}
