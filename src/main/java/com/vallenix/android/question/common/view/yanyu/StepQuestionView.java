/*
 * Flow layout that renders a chain of choice steps, in which each option may lead to a sub-step,
 * and collects the chosen path as a blank-filling answer. setData stores the root step, the mode
 * and the listener, then rebuilds the children. addStep walks the chain and, for each step, adds a
 * divider, a title and one view per option, tagging each view with its Step or Option so later
 * code can find it with findViewWithTag. Clicks change selections only in mode 0: selectOption
 * updates a step's selected indexes, replaces the old branch on single-choice steps, restyles
 * options and notifies the listener.
 */
package com.vallenix.android.question.common.view.yanyu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.question.common.view.QuestionViewUtils;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.TextIndentUtils;

public class StepQuestionView extends FbFlowLayout {
    public Step rootStep;
    /**
     * Set only through setData; it decides both which path addStep shows and how updateOptionStyle
     * colours options, and clicks change selections only when it is 0.
     */
    public int mode;
    public MultiStepNestQuestionFragment.BlankAnswerListener answerListener;

    public StepQuestionView(Context context) {
        super(context);
    }

    public StepQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SensorsDataInstrumented
    private void onOptionClick(View v) {
        // The Option tag set in createOptionView identifies which option was clicked.
        if (mode == 0) {
            selectOption((StepQuestionView.Option) v.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class Step {
        public String title;
        /**
         * Level 1 marks a multi-choice step; every other value is single choice.
         */
        public int level;

        /**
         * Indexes into options; on a single-choice step selectOption keeps at most one entry here.
         */
        public List<Integer> selectedIndexes = new ArrayList<>();
        public List<Integer> correctIndexes = new ArrayList<>();

        public List<Option> options = new ArrayList<>();


        /**
         * 答案为一个字符串，排序，逗号连接
         */
        public String selectionKey() {
            // Sorts the live list in place, so selectedIndexes is reordered as a side effect.
            // Example: selections [2, 0] give the key "0,2".
            Collections.sort(selectedIndexes);
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < selectedIndexes.size(); i++) {
                key.append(selectedIndexes.get(i));
                if (i < selectedIndexes.size() - 1) {
                    key.append(",");
                }
            }

            return key.toString();
        }

        public Step getSelectedNext() {
            return findNextStep(selectedIndexes, options);
        }

        public Step getCorrectNext() {
            return findNextStep(correctIndexes, options);
        }

        /**
         * Follows a branch only when exactly one index is chosen and it is in range. A
         * multi-choice step with several picks, no pick, or an out-of-range index ends the chain
         * with null. Example: [1] with three options returns the sub-step of option 1, while [0,
         * 1] returns null.
         */
        public static Step findNextStep(List<Integer> selectedIndexes, List<Option> options) {
            if (selectedIndexes != null && options != null) {
                if (selectedIndexes.size() == 1) {
                    if (selectedIndexes.get(0) >= 0 && selectedIndexes.get(0) < options.size()) {
                        return options.get(selectedIndexes.get(0)).subStep;
                    }
                }
            }
            return null;
        }

        public boolean isMultiChoice() {
            return level == 1;
        }
    }

    public static class Option {
        public String text;
        public int code;
        public Step subStep;

        public boolean isShortOption() {
            // Codes 1010 and 1007 select the compact layout with three options per row; every
            // other code gets a full-width row.
            return (code == 1010) || (code == 1007);
        }
    }

    public BlankFillingAnswer getAnswer() {
        // Walks the user's selected path from the root and adds one key per step, so the array has
        // one entry per step reached; a multi-choice step with several picks is always the last
        // entry because getSelectedNext returns null there.
        Step step = rootStep;
        List<String> result = new ArrayList<>();
        while (step != null) {
            result.add(step.selectionKey());
            step = step.getSelectedNext();
        }
        return new BlankFillingAnswer(result.toArray(new String[0]));
    }

    public final void addStep(Step rootStep) {
        // Appends views for the given step and each step after it without clearing existing
        // children, which lets selectOption attach a new branch at the end.
        Step p = rootStep;
        while (p != null) {
            // Puts a divider between steps, but never at the very top and never two in a row.
            if (this.getChildCount() > 0) {
                View lastChild = this.getChildAt(this.getChildCount() - 1);
                if (!(lastChild instanceof DividerWithHeight)) {
                    this.addView(createDivider());
                }
            }

            this.addView(createStepTitle(p));

            for (int i = 0; i < p.options.size(); ++i) {
                Option option = p.options.get(i);
                boolean isMultiChoice = p.isMultiChoice();
                boolean isSelected = p.selectedIndexes.contains(i);
                boolean isCorrectOption = p.correctIndexes.contains(i);
                View optionView = createOptionView(option, isMultiChoice, isSelected, isCorrectOption);
                // Every option gets a listener whatever the mode; onOptionClick ignores the click
                // unless mode is 0.
                optionView.setOnClickListener((View v) -> StepQuestionView.this.onOptionClick(v));

                this.addView(optionView);
            }

            // modes 0 and 1 follow the user's selection, modes 2 and 3 follow the correct answer
            if (mode == 0 || mode == 1) {
                p = p.getSelectedNext();
            } else if (mode == 2 || mode == 3) {
                p = p.getCorrectNext();
            }
        }
    }

    /**
     * Full-width divider 50dp tall; DividerWithHeight.onDraw draws its line at half that height.
     */
    public final DividerWithHeight createDivider() {
        DividerWithHeight divider = new DividerWithHeight(getContext());
        LayoutParams lp = new FbFlowLayout.LayoutParams(
                FbFlowLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(50f));
        lp.fullLine = true;
        divider.setLayoutParams(lp);

        return divider;
    }

    public final View createOptionView(Option option, boolean isMultiChoice, boolean isSelected,
                                  boolean isCorrectOption) {
        int layoutResId;
        boolean isShortOption = option.isShortOption();
        if (isShortOption) {
            layoutResId = R.layout.question_multi_step_nest_question_option_short;
        } else {
            layoutResId = R.layout.question_multi_step_nest_question_option_long;
        }

        View ret = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        ret.setTag(option);

        RoundCornerButton button = ret.findViewById(R.id.option_button);
        button.setText(option.text);

        if (isShortOption) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            ret.setLayoutParams(lp);
            // Three short options share a row: the screen width minus 50dp, divided by three, is
            // each button's minimum width. Example: if dp2px(50f) returns 150 on a 1080px wide
            // screen, the width is (1080 - 150) / 3 = 310px.
            int width = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(50f)) / 3;
            button.setMinWidth(width);
        } else {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.fullLine = true;
            ret.setLayoutParams(lp);
            TextIndentUtils.setHangingIndent(button, "A. ");
        }

        updateOptionStyle(ret, isMultiChoice, isSelected, isCorrectOption);

        return ret;
    }

    public final TextView createStepTitle(Step step) {
        TextView ret = new TextView(getContext());
        ret.setTextSize(18);
        SpanUtils span = new SpanUtils();
        // The type label ends up blue and the title black, because each SpanUtils
        // setForegroundColor applies to the text appended just before it.
        if (step.isMultiChoice()) {
            span.append("(多选题) ");
        } else {
            span.append("(单选题) ");
        }
        span.setForegroundColor(getResources().getColor(R.color.fb_blue))
                .append(step.title)
                .setForegroundColor(getResources().getColor(R.color.fb_black));
        ret.setText(span.create());
        ret.setPadding(0, 0, 0, DensityUtils.dp2px(5f));
        // The Step tag lets removeStep find and remove this title later.
        ret.setTag(step);

        LayoutParams lp = new FbFlowLayout.LayoutParams(
                FbFlowLayout.LayoutParams.MATCH_PARENT,
                FbFlowLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 0;
        lp.fullLine = true;
        ret.setLayoutParams(lp);

        return ret;
    }

    public final void selectOption(Option option) {
        if (mode != 0) {
            return;
        }
        // Searches the steps on the currently selected path for the one that owns the clicked
        // option, comparing options by identity.
        Step p = rootStep;
        while (p != null) {
            Option selectedOption = null;
            int selectedIndex = -1;
            for (int i = 0; i < p.options.size(); ++i) {
                Option o = p.options.get(i);
                if (o == option) {
                    selectedOption = o;
                    selectedIndex = i;
                    break;
                }
            }

            if (selectedOption != null) {
                if (p.isMultiChoice()) {
                    // Toggles the pick: remove returns true if the index was present, and
                    // otherwise the index is added. The cast to Integer makes this remove(Object)
                    // rather than remove(int index).
                    boolean isPresent = p.selectedIndexes.remove((Integer) selectedIndex);
                    if (!isPresent) {
                        p.selectedIndexes.add((Integer) selectedIndex);
                    }
                    // Multi-choice steps never rebuild a branch, and they notify the listener with
                    // false, whereas a single-choice pick that ends the chain passes true.
                    updateOptionStyle(findViewWithTag(selectedOption), p.isMultiChoice(), !isPresent, false);
                    if (answerListener != null) {
                        answerListener.onAnswerChanged(getAnswer(), false);
                    }
                    break;
                } else {
                    // Clicking the option that is already selected on a single-choice step changes
                    // nothing.
                    if (!p.selectedIndexes.contains(selectedIndex)) {
                        if (CollectionUtils3.isNotEmpty(p.selectedIndexes)) {
                            // Removes the previous pick's branch, nested steps included, and
                            // restyles that option as unselected before the new branch is added.
                            StepQuestionView.Option oldOption = p.options.get(p.selectedIndexes.get(0));
                            removeStep(oldOption.subStep);
                            updateOptionStyle(findViewWithTag(oldOption), p.isMultiChoice(), false, false);
                        }
                        // Trailing dividers left behind by the removal are dropped, so addStep
                        // adds exactly one divider before the new branch and none remains when
                        // there is no sub-step.
                        while (getChildCount() > 0 && getChildAt(getChildCount() - 1) instanceof DividerWithHeight) {
                            removeView(getChildAt(getChildCount() - 1));
                        }

                        p.selectedIndexes.clear();
                        p.selectedIndexes.add((Integer) selectedIndex);

                        Option newOption = p.options.get(selectedIndex);
                        updateOptionStyle(findViewWithTag(newOption), p.isMultiChoice(), true, false);
                        // Child count before the branch is added; scheduleScroll uses it to scroll
                        // to the bottom of the child just above the new branch.
                        int index = getChildCount();
                        addStep(newOption.subStep);
                        if (newOption.subStep != null) {
                            scheduleScroll(index);
                        }
                        // Only a pick with no sub-step reports the answer; a pick that opens a new
                        // step waits until the chain ends.
                        if (newOption.subStep == null && answerListener != null) {
                            answerListener.onAnswerChanged(getAnswer(), true);
                        }
                    }
                    break;
                }
            }
            // Moves to the next shown step along the user's path.
            p = p.getSelectedNext();
        }
    }

    /**
     * Starts from idle colours and an idle border width, then overrides them per mode; the border
     * colour is never changed by the mode, only its width. The omit icon is hidden unless the mode
     * 3 branch shows it.
     */
    public final void updateOptionStyle(View ret, boolean isMulti, boolean isSelected, boolean
            isCorrectOption) {
        RoundCornerButton button = ret.findViewById(R.id.option_button);
        RoundCornerButton omitIcon = ret.findViewById(R.id.omit_icon);
        StepQuestionView.Option option = (StepQuestionView.Option) ret.getTag();
        boolean isShortOption = option.isShortOption();

        int textColor = getResources().getColor(R.color.fb_black);
        int fillColor = getResources().getColor(R.color.content_bg);
        int borderColor =
                getResources().getColor(isShortOption ? R.color.ubb_fput_idle_border : R.color
                        .fb_divider_gray);
        int borderWidth = DensityUtils.dp2px(isShortOption ? 0.5f : 1f);
        omitIcon.setVisibility(View.GONE);

        if (mode == 0) {
            if (isSelected) {
                textColor = getResources().getColor(R.color.fb_white);
                fillColor = getResources().getColor(R.color.fb_blue);
            }
        } else if (mode == 1) {
            // Mode 1 colours only the selected options, as correct or incorrect; unselected ones
            // keep the idle look.
            if (isSelected && isCorrectOption) {
                textColor = getResources().getColor(isShortOption ? R.color.fb_white : R.color.fb_correct);
                fillColor = getResources().getColor(isShortOption ? R.color.fb_correct : R.color.fb_catskill_white);
                borderWidth = 0;
            } else if (isSelected) {
                textColor = getResources().getColor(isShortOption ? R.color.fb_white : R.color.fb_incorrect);
                fillColor = getResources().getColor(isShortOption ? R.color.fb_incorrect : R.color.fb_catskill_white);
                borderWidth = 0;
            }
        } else if (mode == 2) {
            // Mode 2 marks only the correct options and ignores the selection.
            if (isCorrectOption) {
                textColor = getResources().getColor(isShortOption ? R.color.fb_white : R.color.fb_correct);
                fillColor = getResources().getColor(isShortOption ? R.color.fb_correct : R.color.fb_catskill_white);
                borderWidth = 0;
            }
        } else if (mode == 3) {
            // This missed case, a correct option left unselected on a multi-choice step, must be
            // tested before the plain correct case, which would otherwise catch it and hide the
            // omit icon.
            if (isCorrectOption && !isSelected && isMulti) {
                omitIcon.setVisibility(View.VISIBLE);
                textColor = getResources().getColor(R.color.fb_correct);
                fillColor = getResources().getColor(R.color.content_bg);
            } else if (isCorrectOption) {
                textColor = getResources().getColor(isShortOption ? R.color.fb_white : R.color.fb_correct);
                fillColor = getResources().getColor(isShortOption ? R.color.fb_correct : R.color.fb_catskill_white);
                borderWidth = 0;
            } else if (isSelected) {
                textColor = getResources().getColor(isShortOption ? R.color.fb_white : R.color.fb_incorrect);
                fillColor = getResources().getColor(isShortOption ? R.color.fb_incorrect : R.color.fb_catskill_white);
                borderWidth = 0;
            }
        }

        button.setTextColor(textColor);
        button.setFillColor(fillColor);
        button.setBorderColor(borderColor);
        button.setStrokeWidth(borderWidth);
    }

    public void setData(Step rootStep, int mode, @Nullable MultiStepNestQuestionFragment.BlankAnswerListener answerListener) {
        this.rootStep = rootStep;
        this.mode = mode;
        this.answerListener = answerListener;
        // Removes all children before building, so calling setData again rebuilds the view from
        // scratch.
        setItemSpacing(DensityUtils.dp2px(10f));
        this.removeAllViews();
        this.addStep(this.rootStep);
    }

    public final void removeStep(Step step) {
        if (step == null) {
            return;
        }

        // Clears this step's selection so the data matches the removed views, then removes its
        // title and option views and recurses into every option's sub-step, not only the selected
        // one.
        step.selectedIndexes.clear();
        removeView(findViewWithTag(step));
        for (Option o : step.options) {
            removeView(findViewWithTag(o));
            removeStep(o.subStep);
        }
    }

    public void scheduleScroll(int index) {
        // The 30ms delay runs the scroll after the current pass, giving the newly added children
        // time to be laid out before their bottoms are read.
        postDelayed(() -> scrollToChildBottom(index, (Integer y) -> scrollToY(y)), 30);
    }

    private void scrollToY(Integer y) {
        // Prefers a NestedScrollView ancestor and falls back to a plain ScrollView; if there is
        // neither, nothing scrolls.
        NestedScrollView scrollView = QuestionViewUtils.findAncestor(this, NestedScrollView.class);
        if (scrollView != null) {
            scrollView.smoothScrollTo(scrollView.getScrollX(), y);
        } else {
            ScrollView scrollView2 = QuestionViewUtils.findAncestor(this, ScrollView.class);
            if (scrollView2 != null) {
                scrollView2.smoothScrollTo(scrollView2.getScrollX(), y);
            }
        }
    }

    private void scrollToChildBottom(int index, Consumer<Integer> consumer) {
        // An index of 0 or less scrolls to the top. Otherwise the target is the bottom of the
        // preceding child plus this view's offset in the scroll content. Example: a child bottom
        // of 400 with this view 120px down the content gives 520.
        if (index <= 0) {
            consumer.accept(0);
        } else {
            View child = getChildAt(index - 1);
            if (child != null) {
                consumer.accept(child.getBottom() + topInScrollContent());
            }
        }
    }

    private int topInScrollContent() {
        // Uses the same ancestor order as scrollToY; returns 0 when there is no scroll ancestor,
        // so the target is then the child's bottom alone.
        ViewGroup scrollView = QuestionViewUtils.findAncestor(this, NestedScrollView.class);
        if (scrollView == null) {
            scrollView = QuestionViewUtils.findAncestor(this, ScrollView.class);
        }
        if (scrollView == null) {
            return 0;
        }
        Rect rect = new Rect();
        // An empty rect mapped from this view gives its top-left position in the scroll view's
        // content coordinates.
        scrollView.offsetDescendantRectToMyCoords(this, rect);
        return rect.top;
    }

    public static class DividerWithHeight extends View {
        public Paint paint;

        public DividerWithHeight(Context context) {
            super(context);
            initPaint();
        }

        public DividerWithHeight(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            initPaint();
        }

        public DividerWithHeight(Context context, @Nullable AttributeSet attrs, int
                defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaint();
        }

        public final void initPaint() {
            paint = new Paint();
            paint.setColor(getResources().getColor(R.color.new_divider_gray));
            // The 0.5dp stroke width sets the thickness of the line drawn in onDraw.
            paint.setStrokeWidth(DensityUtils.dp2px(0.5f));
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int startX = getPaddingLeft();
            int stopX = startX + getMeasuredWidth() - getPaddingRight();
            // The line spans the width inside the padding at mid-height; getMeasuredHeight() / 2
            // is integer division, so a 151px tall view with no padding draws at y = 75.
            float y = getPaddingTop() + getMeasuredHeight() / 2;

            canvas.drawLine(startX, y, stopX, y, paint);
        }
    }
}
