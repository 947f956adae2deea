/*
 * Renders one single-choice option as a circle background with a label, in answering or solution
 * mode. Binding stores the label in optionText, so setState can repaint the selection without the
 * caller passing the text again. Answer-mode colors go through setQuestionStateWithTheme, where an
 * optional theme can replace the selected fill. Solution mode and showPercent set their colors
 * directly.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.option.OptionThemeData;
import com.vallenix.android.split.question.common.view.OptionButton;

public class CetSingleOptionButton extends OptionButton {
    /**
     * Set by initView from the inflated layout. Every binding method dereferences these views, so
     * none of them may run before inflation.
     */
    public CircleBg circleBg;
    public TextView optionTextView;
    /**
     * Holds the last label given to bindSolution or setQuestionStateWithTheme. showPercent does
     * not update it, and it stays null until one of those two runs.
     */
    public String optionText;

    public CetSingleOptionButton(Context context) {
        super(context);
    }

    public CetSingleOptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetSingleOptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(com.vallenix.android.split.question.common.R.layout.split_question_single_option_btn, this);
        circleBg = (CircleBg) findViewById(com.vallenix.android.split.question.common.R.id.single_option_bg);
        optionTextView = (TextView) findViewById(com.vallenix.android.split.question.common.R.id.single_option_text);
    }

    @Override
    public void bindQuestion(String title, QuestionState questionState) {
        // A null theme gives the selected state the default selected fill.
        setQuestionStateWithTheme(title, questionState, null);
    }

    @Override
    public void bindSolution(String title, SolutionState solutionState) {
        optionText = title;
        // Only the unselected state keeps the plain text color. Correct, incorrect and every other
        // state get the selected text color.
        int textColorId = solutionState == SolutionState.SOLUTION_STATE_UNSELECTED ? R.color.option_single_text : R.color.option_single_question_text_selected;
        optionTextView.setTextColor(getResources().getColor(textColorId));
        optionTextView.setText(title);
        switch (solutionState) {
            case SOLUTION_STATE_CORRECT:
                circleBg.setFillColor(getResources().getColor(R.color.option_solution_bg_correct));
                break;
            case SOLUTION_STATE_INCORRECT:
                circleBg.setFillColor(getResources().getColor(R.color.option_solution_bg_incorrect));
                break;
            // Every state other than correct and incorrect, unselected included, gets the same
            // fill as the percent background.
            default:
                circleBg.setFillColor(getResources().getColor(R.color.cet_exercise_option_solution_bg_percent));
                break;
        }
    }

    public void setQuestionStateWithTheme(String title, QuestionState questionState, OptionThemeData optionThemeData) {
        optionText = title;
        boolean selected = questionState == QuestionState.SELECT;
        int textColorId = selected ? R.color.option_single_question_text_selected : R.color.option_single_text;
        optionTextView.setTextColor(getResources().getColor(textColorId));
        if (optionThemeData == null) {
            int bgColorId = selected ? R.color.option_single_question_bg_selected : R.color.option_single_bg;
            circleBg.setFillColor(getResources().getColor(bgColorId));
        } else {
            // The theme value goes to getColor, so it must be a color resource id. Unselected
            // options ignore the theme.
            int bgColorId = selected ? optionThemeData.selectedBackgroundColor : R.color.option_single_bg;
            circleBg.setFillColor(getResources().getColor(bgColorId));
        }
        optionTextView.setText(title);
    }

    @Override
    public void setState(QuestionState questionState) {
        // Repaints with the stored label but with a null theme, so any theme set earlier is
        // dropped on a state change.
        bindQuestion(optionText, questionState);
    }

    public void showPercent(String title, float percent) {
        optionTextView.setTextColor(getResources().getColor(R.color.option_single_text));
        optionTextView.setText(title);
        // Passes percent on unchanged together with the base fill and the correct-answer color.
        // optionText is left as it was.
        circleBg.setWaveDefault(getResources().getColor(R.color.cet_exercise_option_solution_bg_percent),
                percent, getResources().getColor(R.color.option_solution_bg_correct));
    }

    public void setTextSize(int sizePx) {
        // The size is in raw pixels, so callers must convert scaled units themselves.
        optionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }
}
