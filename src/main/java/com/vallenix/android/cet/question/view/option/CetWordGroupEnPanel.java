/*
 * Shows a question's options as a two-column grid of labelled items and tracks at most one chosen
 * option, in either an answering mode or a solution mode. renderOptions and renderSolution both
 * size the grid with ensureOptionCount. Each then hands the per-option data to refreshOptions,
 * which binds every item either as a clickable question option or as a solution display.
 * selectedIndex is the shared state: renderOptions seeds it from the incoming states, taps toggle
 * it, and getChoices and the choice listener read it back. One solution theme map is shared by all
 * items.
 */
package com.vallenix.android.cet.question.view.option;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.GridLayout;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.ubb.NoteParams;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetOptionItemView;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.NoteUbbHelper;
import unnamed.OptionLogger;
import unnamed.OptionThemes;
import unnamed.ViewUtils5;

public class CetWordGroupEnPanel extends OptionPanel {
    public CetQuestion question;

    public List<CetOptionItemView> optionViews = new ArrayList<>();

    /**
     * Keyed by solution state and handed to every item in solution mode; refreshOptions adds a
     * default theme for any state it does not yet hold.
     */
    public final ArrayMap<OptionButton.SolutionState, OptionThemeData> solutionThemeMap = new ArrayMap<>();

    public final OptionThemeData questionButtonTheme = new OptionThemeData();

    /**
     * Index of the chosen option, or -1 when nothing is chosen; only one option can be chosen at a
     * time.
     */
    public int selectedIndex = -1;

    public GridLayout gridLayout;

    public CetWordGroupEnPanel(Context context) {
        super(context);
        gridLayout = new GridLayout(getContext());
        gridLayout.setColumnCount(2);
        ViewUtils5.addView(this, gridLayout);
        // Both theme holders go to OptionThemes.fillThemes once, before any option is rendered.
        OptionThemes.fillThemes(solutionThemeMap, questionButtonTheme);
    }

    public CetWordGroupEnPanel withQuestion(CetQuestion question) {
        this.question = question;
        return this;
    }

    public CetQuestion getQuestion() {
        return question;
    }

    @Override
    public int[] getChoices() {
        // Yields an empty array or a one-element array, so callers never see more than one choice.
        return selectedIndex == -1 ? new int[0] : new int[]{selectedIndex};
    }

    @Override
    public void renderOptions(int baseId, String[] options, OptionButton.QuestionState[] questionStates) {
        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        // The selection is reset first so state from an earlier render does not carry over. The
        // first SELECT state wins: SELECT at positions 1 and 2 gives index 1.
        selectedIndex = -1;
        if (CollectionUtils.isNotEmpty(questionStates)) {
            for (int i = 0; i < questionStates.length; i++) {
                if (questionStates[i] == OptionButton.QuestionState.SELECT) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        ensureOptionCount(CollectionUtils.isEmpty(options)? 0 : options.length);
        // Passing null solution states puts refreshOptions in answering mode; the question-order
        // map is the field set through setSelectedQuestionOrder.
        refreshOptions(options, selectedQuestionOrder, null);
    }

    /**
     * Maps an option index to a list passed to that option's item; while this is null, each item
     * gets null.
     */
    public Map<Integer, List<Integer>> selectedQuestionOrder = null;

    public void setSelectedQuestionOrder(Map<Integer, List<Integer>> selectedQuestionOrder) {
        this.selectedQuestionOrder = selectedQuestionOrder;
    }

    @Override
    public void renderSolution(int baseId, String[] options, ChoiceAnswer answer, ChoiceAnswer userAnswer) {
        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        // One state per option, derived from the correct answer and the user's answer;
        // selectedIndex is left untouched in solution mode.
        OptionButton.SolutionState[] solutionStates = new OptionButton.SolutionState[options.length];
        for (int i = 0; i < options.length; i++) {
            solutionStates[i] = OptionPanel.getSolutionState(i, answer, userAnswer);
        }
        ensureOptionCount(CollectionUtils.isEmpty(options)? 0 : options.length);
        refreshOptions(options, null, solutionStates);
    }

    public final void ensureOptionCount(int count) {
        // Items are rebuilt only when the count changes, so re-rendering with the same number of
        // options reuses the existing views.
        if (optionViews.size() == count) {
            return;
        }
        gridLayout.removeAllViews();
        optionViews.clear();
        GridLayout.LayoutParams params;
        CetOptionItemView optionItemView ;
        for (int i = 0; i < count; i++) {
            optionItemView = new CetOptionItemView(getContext());
            params = new GridLayout.LayoutParams();
            // Width 0 with column weight 1 makes the two columns share the row width equally;
            // items fill the grid row by row, two per row.
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            params.width = 0;
            optionItemView.setLayoutParams(params);
            gridLayout.addView(optionItemView);
            optionViews.add(optionItemView);
        }
    }

    public final void bindQuestionOption(CetOptionItemView optionItemView, int i, String text, Map<Integer,List<Integer>> selectedQuestionOrder) {
        List<Integer> questionOrderList = null;
        if(selectedQuestionOrder != null){
            questionOrderList = selectedQuestionOrder.get(i);
        }
        // option label: A, B, C, ...
        optionItemView.update("" + (char) ('A' + i), text, i == selectedIndex, questionOrderList);
        // Listeners are reattached on every bind, so each lambda captures the item's current
        // index.
        optionItemView.setOnClickListener(view -> onOptionClick(i, optionItemView, view));
        // Giving the content background its own click listener makes it consume its taps, so they
        // reach only the tracker and do not toggle the selection.
        optionItemView.getContentBg().setOnClickListener(view -> onContentBgClick(view));
        optionItemView.setEnabled(isEnabled());
    }

    @SensorsDataInstrumented
    private void onOptionClick(int optionIndex, CetOptionItemView optionItemView, View v){
        // Tapping an unselected option selects it and tapping the selected one clears it; with
        // option 2 selected, a tap on 2 gives -1 and a tap on 0 gives 0.
        if(-1 == selectedIndex){
            selectedIndex = optionIndex;
        }else if(selectedIndex != optionIndex){
            selectedIndex = optionIndex;
        }else{
            selectedIndex = -1;
        }
        // The listener gets an empty array when the selection has just been cleared.
        if (choiceListener != null) {
            if(-1 == selectedIndex){
                choiceListener.onChoicesChanged(new int[0]);
            }else{
                choiceListener.onChoicesChanged(new int[]{selectedIndex});
            }
        }
        OptionLogger.logOptionClicked(optionItemView, question, new int[]{selectedIndex});
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void bindSolutionOption(CetOptionItemView optionItemView, int i, String text, OptionButton.SolutionState solutionState) {
        optionItemView.showSolution("" + (char) ('A' + i), text, solutionState);
    }

    public final void refreshOptions(String[] options, Map<Integer,List<Integer>> selectedQuestionOrder, OptionButton.SolutionState[] solutionStates) {
        if (CollectionUtils.isEmpty(options)) {
            return;
        }
        // A non-empty state array switches every item to solution mode; it is indexed by item
        // position, so it must be at least as long as optionViews.
        final boolean showAnswer = CollectionUtils.isNotEmpty(solutionStates);
        for (int i = 0; i < optionViews.size(); i++) {
            CetOptionItemView optionItemView = optionViews.get(i);
            if (showAnswer) {
                OptionButton.SolutionState solutionState = solutionStates[i];
                if (!solutionThemeMap.containsKey(solutionState)) {
                    // A missing state gets a default background and text colour, stored in the
                    // shared map so later items and renders reuse it.
                    solutionThemeMap.put(solutionState, new OptionThemeData(R.color.option_solution_bg_percent, R.color.option_single_text));
                }
                optionItemView.setSolutionThemeMap(solutionThemeMap);
                bindSolutionOption(optionItemView, i, options[i], solutionStates[i]);
            } else {
                optionItemView.setQuestionButtonTheme(questionButtonTheme);
                bindQuestionOption(optionItemView, i, options[i], selectedQuestionOrder);
                // Note markup is applied per option using the question id, or 0 when no question
                // has been set.
                NoteUbbHelper.applyUbbNote(getContext(), optionItemView.getContentView(), question == null ? 0L : question.id, i, NoteParams.options());
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Items bound later also take the panel's enabled state, because bindQuestionOption
        // applies it.
        super.setEnabled(enabled);
        for (CetOptionItemView optionView : optionViews) {
            optionView.setEnabled(enabled);
        }
    }

    @SensorsDataInstrumented
    public static void onContentBgClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
