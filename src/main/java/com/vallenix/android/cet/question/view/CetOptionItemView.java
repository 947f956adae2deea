/*
 * Shows one answer option as a themed button carrying the option label, rendered UBB content, an
 * optional extra UBB line and numbered selection badges. Callers drive it through update while
 * answering, setState when the option panel changes selection, and showSolution in solution mode.
 * Answer colors come from questionButtonTheme or built-in resources. Solution colors come from
 * solutionThemeMap or from a fixed per-state switch. currentText links update to setState, which
 * re-themes without being given the text again. Clicks on the row run the caller's listener, then
 * the extra listener, then analytics tracking.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.option.OptionThemeData;
import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.split.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;

public class CetOptionItemView extends FbConstraintLayout implements OptionPanel.ItemStateView {
    public ViewGroup selectedIndexContainer;
    public UbbView contentView;
    public ShadowButton optionShadowButton;
    /**
     * Last UBB handed to contentView, kept so setContentUbb can skip re-rendering identical
     * content.
     */
    public String contentUbb;
    public UbbView extraView;
    public View contentBg;
    public View.OnClickListener extraClickListener;
    /**
     * Label from the latest update call, reused by setState, which only receives a state.
     */
    public String currentText;
    /**
     * Null means applyTheme uses the built-in option colors; its fields are color resource ids
     * that go through getColor.
     */
    public OptionThemeData questionButtonTheme;
    /**
     * Empty means showSolution uses the fixed default switch. The theme only takes effect on the
     * next showSolution call.
     */
    public ArrayMap<OptionButton.SolutionState, OptionThemeData> solutionThemeMap = new ArrayMap<>();


    public CetOptionItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.cet_question_option_item_view, this);
        optionShadowButton = (ShadowButton) findViewById(R.id.cet_question_option);
        selectedIndexContainer = (ViewGroup) findViewById(R.id.cet_question_option_selected_indexs);
        contentView = (UbbView) findViewById(R.id.cet_question_option_content);
        extraView = (UbbView) findViewById(R.id.option_extra);
        contentBg = findViewById(R.id.content_bg);

        // Content text is not selectable by default; the touch listener below only matters while a
        // selection exists.
        contentView.setSelectable(false);
        contentView.setOnTouchListener((v, event) -> interceptTouch(v, event));
    }

    // While text is being selected, keep the parent from taking over move events
    private boolean interceptTouch(View v, MotionEvent event) {
        if (contentView.getSelectInfo() != null && !contentView.getSelectInfo().isEmpty()) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning false leaves the event to the content view's own handling; the listener only
        // adjusts the parent.
        return false;
    }

    public void update(String text, String ubb, boolean selected) {
        // An index of -1 reaches the null-list branch, so the badge container is hidden.
        updateWithIndex(text, ubb, selected, -1, -1);
    }

    public void updateWithIndex(String text, String ubb, boolean selected, int selectedCount, int index) {
        // A non-negative index becomes a one-element list, e.g. index 2 shows a single badge "2".
        if (index >= 0) {
            update(text, ubb, selected, Arrays.asList(index));
        } else {
            update(text, ubb, selected, null);
        }
    }

    /**
     * Stores the label, colors and renders the content, applies the button theme, then rebuilds
     * the badges. A null or empty list makes the badge container INVISIBLE, so it keeps its layout
     * space.
     */
    public void update(String text, String ubb, boolean selected, List<Integer> selectedIndexList) {
        currentText = text;
        contentView.setTextColor(getContentColor(selected));
        setContentUbb(ubb);
        Resources resources = getResources();
        applyTheme(resources, text, selected);

        if (CollectionUtils.isNotEmpty(selectedIndexList)) {
            // Badges are rebuilt from scratch on each call, so earlier badges never pile up.
            selectedIndexContainer.removeAllViews();
            selectedIndexContainer.setVisibility(VISIBLE);
            for (Integer index : selectedIndexList) {
                TextView indexTextView = new TextView(getContext());
                indexTextView.setBackgroundResource(R.drawable.cet_exercise_ic_option_selected_index);
                indexTextView.setGravity(Gravity.CENTER);
                indexTextView.setText(String.valueOf(index));
                // The single-argument setTextSize is in scaled pixels.
                indexTextView.setTextSize(10);
                indexTextView.setTextColor(Color.WHITE);
                selectedIndexContainer.addView(indexTextView);
            }
        } else {
            selectedIndexContainer.setVisibility(INVISIBLE);
        }
    }

    public final void applyTheme(Resources resources, String text, boolean selected) {
        if (questionButtonTheme == null) {
            int textColor = resources.getColor(selected ? R.color.option_single_question_text_selected : R.color.option_single_text);
            optionShadowButton.setFillColor(resources.getColor(selected ? R.color.option_single_question_bg_selected : R.color.option_single_bg));
            optionShadowButton.setTextColor(textColor);
        } else {
            int textColor = resources.getColor(selected ? questionButtonTheme.selectedTextColor : questionButtonTheme.textColor);
            optionShadowButton.setFillColor(resources.getColor(selected ? questionButtonTheme.selectedBackgroundColor : questionButtonTheme.backgroundColor));
            optionShadowButton.setTextColor(textColor);
        }
        // The shadow is only colored when selected; otherwise it is transparent.
        optionShadowButton.setShadow(DensityUtils.dp2px(12f), 0, 0, DensityUtils.dp2px(8f), selected ? resources.getColor(R.color.option_single_question_shadow_selected) : Color.TRANSPARENT);
        optionShadowButton.setText(text);
        // Resets the 1 dp stroke that the multi-correct solution state may have set earlier.
        optionShadowButton.setStrokeWidth(0);
    }

    @Override
    public void setState(OptionButton.QuestionState questionState) {
        // Only SELECT counts as selected; every other question state gets the unselected colors.
        boolean isSelected = questionState == OptionButton.QuestionState.SELECT;
        applyTheme(getResources(), currentText, isSelected);
        contentView.setTextColor(getContentColor(isSelected));
    }

    /**
     * Unlike update, this does not change currentText, so a later setState still uses the label
     * from the last update.
     */
    public void showSolution(String text, String ubb, OptionButton.SolutionState solutionState) {
        setContentUbb(ubb);
        Resources resources = getResources();
        if (CollectionUtils.isEmpty(solutionThemeMap)) {
            applyDefaultSolutionTheme(resources, text, solutionState);
        } else {
            applyMappedSolutionTheme(resources, text, solutionState);
        }
    }

    public final void applyDefaultSolutionTheme(Resources resources, String text, OptionButton.SolutionState solutionState) {
        optionShadowButton.setText(text);
        optionShadowButton.setStrokeWidth(0);
        // Correct and incorrect answers use the selected text color on their own fill. A correct
        // answer that was not chosen in a multi-answer question keeps plain text with a 1 dp
        // stroke in the correct color. Every other state gets plain text on the percent
        // background.
        switch (solutionState) {
            case SOLUTION_STATE_CORRECT:
                optionShadowButton.setTextColor(resources.getColor(R.color.option_single_question_text_selected));
                optionShadowButton.setFillColor(resources.getColor(R.color.option_solution_bg_correct));
                break;
            case SOLUTION_STATE_INCORRECT:
                optionShadowButton.setTextColor(resources.getColor(R.color.option_single_question_text_selected));
                optionShadowButton.setFillColor(resources.getColor(R.color.option_solution_bg_incorrect));
                break;
            case SOLUTION_STATE_MULTI_CORRECT_UNSELECTED:
                optionShadowButton.setTextColor(resources.getColor(R.color.option_single_text));
                optionShadowButton.setStrokeWidth(DensityUtils.dp2px(1));
                optionShadowButton.setStrokeColor(resources.getColor(R.color.option_solution_bg_correct));
                optionShadowButton.setFillColor(resources.getColor((R.color.cet_exercise_option_solution_bg_percent)));
                break;
            default:
                optionShadowButton.setTextColor(resources.getColor(R.color.option_single_text));
                optionShadowButton.setFillColor(resources.getColor((R.color.cet_exercise_option_solution_bg_percent)));
                break;
        }
    }

    /**
     * Mapped themes only set text and fill colors, never a stroke. A state missing from the map
     * falls back to plain text on option_solution_bg_percent.
     */
    public final void applyMappedSolutionTheme(Resources resources, String text, OptionButton.SolutionState solutionState) {
        optionShadowButton.setText(text);
        optionShadowButton.setStrokeWidth(0);
        OptionThemeData optionThemeData = solutionThemeMap.get(solutionState);
        if (optionThemeData != null) {
            optionShadowButton.setTextColor(resources.getColor(optionThemeData.textColor));
            optionShadowButton.setFillColor(resources.getColor(optionThemeData.backgroundColor));
        } else {
            optionShadowButton.setTextColor(resources.getColor(R.color.option_single_text));
            optionShadowButton.setFillColor(resources.getColor(R.color.option_solution_bg_percent));
        }
    }


    /**
     * Returns the same content color whatever the value of selected.
     */
    public final int getContentColor(boolean selected) {
        Resources resources = getResources();
        return resources.getColor(R.color.cet_exercise_option_content);
    }

    public final void setContentUbb(String contentUbb) {
        // Re-renders only on change. For example, setting "A" twice renders once, while null is
        // set again on each call because the cached value stays null.
        if (this.contentUbb == null || !this.contentUbb.equals(contentUbb)) {
            this.contentUbb = contentUbb;
            contentView.setUbb(contentUbb);
        }
    }

    public void setExtraUbb(String extraUbb) {
        // An empty extra uses GONE, so the line takes no space.
        extraView.setVisibility(CollectionUtils.isEmpty(extraUbb) ? GONE : VISIBLE);
        extraView.setUbb(extraUbb);
    }

    public View getContentBg() {
        return contentBg;
    }

    public UbbView getContentView() {
        return contentView;
    }

    public void setExtraOnClickListener(View.OnClickListener onClickListener) {
        this.extraClickListener = onClickListener;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The caller's listener is wrapped rather than installed directly. The extra listener
        // therefore only fires after setOnClickListener has been called at least once, even with
        // null.
        super.setOnClickListener(v -> dispatchClick(onClickListener, v));
    }

    @SensorsDataInstrumented
    private void dispatchClick(View.OnClickListener onClickListener, View v) {
        // Order is caller's listener, extra listener, then analytics tracking, which runs even if
        // both listeners are null.
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        if (extraClickListener != null) {
            extraClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Takes effect on the next update or setState call.
     */
    public void setQuestionButtonTheme(OptionThemeData optionThemeData) {
        this.questionButtonTheme = optionThemeData;
    }

    public void setSolutionThemeMap(ArrayMap<OptionButton.SolutionState, OptionThemeData> solutionThemeMap) {
        // Keeps the given map itself, so later changes the caller makes to it are seen by
        // showSolution.
        this.solutionThemeMap = solutionThemeMap;
    }
}
