/*
 * Renders a multi-step nested choice question as a chain of blocks in a flow layout, where
 * choosing an option can reveal that option's follow-up block below it. QuestionBlock and
 * OptionItem form a tree. addOptions walks one path of it, following selections in answering and
 * score modes or correct answers in the two view modes, and adds a divider, a title and option
 * views per block. Title and option views are tagged with their model objects, so selectOption and
 * clearSubBlock can find, restyle or remove them. In answering mode, taps update selectedIndexes,
 * rebuild the tail of the chain, scroll to new content and report the answer.
 */
package com.vallenix.android.split.question.common.view.yanyu;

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

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TextIndentUtils;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;

public class StepQuestionView extends FbFlowLayout {

    /**
     * Option model; subBlock is the follow-up block reached when this option is the block's only
     * chosen index, or null when the option ends its branch.
     */
    public static class OptionItem {
        public int type;
        public String text;
        public QuestionBlock subBlock;

        /**
         * Options with type 1007 or 1010 use the compact layout that sits several to a row; every
         * other type takes a full line.
         */
        public boolean isShortOption() {
            return type == 1007 || type == 1010;
        }
    }

    public static class QuestionBlock {
        /**
         * Returns a follow-up block only for exactly one in-range index. For example, [2] with
         * three options gives options[2].subBlock, while [], [0,2] or [5] give null, so a chain
         * stops at any block with zero or several selections.
         */
        public static QuestionBlock findSubBlock(List<Integer> indexes, List<OptionItem> options) {
            if (indexes == null || options == null) {
                return null;
            }
            if (indexes.size() == 1 && indexes.get(0) >= 0 && indexes.get(0) < options.size()) {
                return options.get(indexes.get(0)).subBlock;
            }
            return null;
        }

        public int type;
        public String title;
        /**
         * Both index lists point into options and may be empty; selectedIndexes is the user's
         * choice and correctIndexes the right answer.
         */
        public List<Integer> selectedIndexes = new ArrayList<>();
        public List<Integer> correctIndexes = new ArrayList<>();
        public List<OptionItem> options = new ArrayList<>();

        public QuestionBlock getPrevBlock() {
            return findSubBlock(selectedIndexes, options);
        }

        public QuestionBlock getNextBlock() {
            return findSubBlock(correctIndexes, options);
        }

        public boolean isMultipleChoice() {
            return type == 1;
        }

        /**
         * Sorts selectedIndexes in place, then joins them with commas; for example, [2,0] becomes
         * "0,2", and no selection gives an empty key.
         */
        public String buildAnswerKey() {
            Collections.sort(selectedIndexes);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedIndexes.size(); i++) {
                builder.append(selectedIndexes.get(i));
                if (i < selectedIndexes.size() - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
    }

    //region mode

    public static final int MODE_USER_OPERATION = 0;
    public static final int MODE_SCORE_SURVEY = 1;
    public static final int MODE_STUDENT_VIEW = 2;
    public static final int MODE_TEACHER_SINGLE = 3;

    /**
     * MODE_USER_OPERATION is the only mode that accepts taps; the other three are read-only and
     * differ only in which path is drawn and how updateOptionStyle colours options.
     */
    @IntDef({MODE_USER_OPERATION, MODE_SCORE_SURVEY, MODE_STUDENT_VIEW, MODE_TEACHER_SINGLE})
    public @interface Mode {
    }


    //endregion mode

    public QuestionBlock rootBlock;
    public int mode;

    /**
     * Receives the full answer after every change; the boolean is true only when a single-choice
     * pick has no follow-up block.
     */
    public MultiStepNestQuestionFragment.StepAnswerCallback answerListener;

    public StepQuestionView(Context context) {
        super(context);
    }

    public StepQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces all content by dropping every child and rendering from rootBlock; with a null
     * callback, taps still update the view but nothing is reported.
     */
    public void setData(QuestionBlock rootBlock, @Mode int mode, @Nullable MultiStepNestQuestionFragment.StepAnswerCallback answerListener) {
        this.rootBlock = rootBlock;
        this.mode = mode;
        this.answerListener = answerListener;
        setItemSpacing(DensityUtils.dp2px(10));

        removeAllViews();
        addOptions(this.rootBlock);
    }

    public final void addOptions(QuestionBlock block) {
        // Renders block and then each next block on the chosen path until that path ends; with a
        // mode outside the four constants, only the first block is drawn.
        while (block != null) {
            // A divider goes before each block except the first child, and none is added when the
            // view already ends with one, so a divider left at the end by selectOption is reused
            // instead of doubled.
            if (getChildCount() > 0 && !(getChildAt(getChildCount() - 1) instanceof DividerWithHeight)) {
                addView(createDivider());
            }

            TextView titleView = createQuestionTitle(block);
            addView(titleView);

            List<OptionItem> options = block.options;
            for (int i = 0; i < options.size(); i++) {
                OptionItem option = options.get(i);
                // Selection and correctness are read from the block's index lists, so rendering
                // again reproduces the stored state.
                boolean isSelected = block.selectedIndexes.contains(i);
                boolean isCorrect = block.correctIndexes.contains(i);
                View optionView = createOptionView(option, block.isMultipleChoice(), isSelected, isCorrect);
                optionView.setOnClickListener(this::onOptionClick);
                addView(optionView);
            }
            if (mode == MODE_USER_OPERATION || mode == MODE_SCORE_SURVEY) {
                block = block.getPrevBlock();
            } else if (mode == MODE_STUDENT_VIEW || mode == MODE_TEACHER_SINGLE) {
                block = block.getNextBlock();
            } else {
                break;
            }
        }
    }

    public final TextView createQuestionTitle(QuestionBlock block) {
        TextView titleView = new TextView(getContext());
        titleView.setTextSize(18);
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(block.isMultipleChoice() ? "(多选题) " : "(单选题) ")
                .setForegroundColor(getResources().getColor(R.color.fb_blue))
                .append(block.title)
                .setForegroundColor(getResources().getColor(R.color.fb_black));

        titleView.setText(spanUtils.create());
        titleView.setPadding(0, 0, 0, DensityUtils.dp2px(5));
        // The block is the tag so clearSubBlock can find and remove this title through
        // findViewWithTag; fullLine below gives the title its own row in the flow layout.
        titleView.setTag(block);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 0;
        lp.fullLine = true;
        titleView.setLayoutParams(lp);
        return titleView;
    }

    @SensorsDataInstrumented
    private void onOptionClick(View v) {
        // Outside answering mode a tap changes nothing, but it is still tracked below.
        if (mode == MODE_USER_OPERATION) {
            OptionItem optionItem = (OptionItem) v.getTag();
            selectOption(optionItem);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void selectOption(OptionItem option) {
        if (mode != MODE_USER_OPERATION) {
            return;
        }
        // Searches only blocks on the current selection path, comparing options by identity,
        // because only those blocks have option views on screen.
        for (QuestionBlock block = rootBlock; block != null; block = block.getPrevBlock()) {
            List<OptionItem> options = block.options;
            for (int index = 0; index < options.size(); index++) {
                if (options.get(index) != option) {
                    continue;
                }
                // Multiple choice only toggles the tapped index and never opens follow-up blocks;
                // the answer is reported as not final.
                if (block.isMultipleChoice()) {
                    // The Integer cast makes remove match by value instead of treating index as a
                    // position; it returns false when the index was not selected, and then the
                    // index is added.
                    boolean remove = block.selectedIndexes.remove((Integer) index);
                    if (!remove) {
                        block.selectedIndexes.add(index);
                    }
                    updateOptionStyle(findViewWithTag(option), block.isMultipleChoice(), !remove, false);
                    if (answerListener != null) {
                        answerListener.onStepAnswered(getAnswer(), false);
                    }
                    return;
                }
                // Tapping the current single choice again changes nothing and reports nothing.
                if (block.selectedIndexes.contains(index)) {
                    return;
                }

                // The previous choice's follow-up subtree loses its selections and views, and that
                // option returns to the unselected style.
                if (CollectionUtils3.isNotEmpty(block.selectedIndexes)) {
                    OptionItem unSelected = options.get(block.selectedIndexes.get(0));
                    clearSubBlock(unSelected.subBlock);
                    updateOptionStyle(findViewWithTag(unSelected), block.isMultipleChoice(), false, false);
                }
                // Removing a subtree leaves its dividers at the end of the children; they are
                // stripped so addOptions can add exactly one before the new block.
                while (getChildCount() > 0 && getChildAt(getChildCount() - 1) instanceof DividerWithHeight) {
                    removeView(getChildAt(getChildCount() - 1));
                }

                block.selectedIndexes.clear();
                block.selectedIndexes.add(index);
                OptionItem selected = options.get(index);

                updateOptionStyle(findViewWithTag(selected), block.isMultipleChoice(), true, false);
                // After the subtree is removed, the last child is this block's last option. For
                // example, with 7 children the scroll targets the bottom of child 6, bringing the
                // new divider and title to the top.
                int childrenCount = getChildCount();
                // addOptions continues down the new block's own stored selections, so deeper
                // blocks with preset selections are drawn too.
                addOptions(selected.subBlock);
                if (selected.subBlock != null) {
                    scheduleScroll(childrenCount);
                }
                // the last step of a single-choice chain completes the answer
                if (answerListener != null && selected.subBlock == null) {
                    answerListener.onStepAnswered(getAnswer(), true);
                }
                return;
            }
        }
    }

    /**
     * Recursively clears selections and removes title and option views for block and every block
     * under it, including branches never shown, where the lookups return null; dividers are left
     * for the caller.
     */
    public final void clearSubBlock(QuestionBlock block) {
        if (block == null) {
            return;
        }
        block.selectedIndexes.clear();

        View blockTitleView = findViewWithTag(block);
        if (blockTitleView != null) {
            removeView(blockTitleView);
        }

        for (OptionItem option : block.options) {
            View optionView = findViewWithTag(option);
            if (optionView != null) {
                removeView(optionView);
            }
            clearSubBlock(option.subBlock);
        }
    }

    public final View createOptionView(OptionItem option, boolean isMultipleChoice, boolean selected, boolean correct) {
        boolean isShort = option.isShortOption();
        int layoutId = isShort ? R.layout.split_question_multi_step_nest_question_option_short : R.layout.split_question_multi_step_nest_question_option_long;

        View optionView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // The option is the tag, which lets onOptionClick and selectOption map a view back to its
        // model.
        optionView.setTag(option);

        RoundCornerButton optionButton = optionView.findViewById(R.id.option_button);

        optionButton.setText(option.text);
        if (isShort) {
            optionView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The minimum width lets three short options share a row. For example, on a
            // 1080px-wide screen where 50dp is 150px, it is (1080 - 150) / 3 = 310px.
            int minWidth = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(50)) / 3;
            optionButton.setMinWidth(minWidth);
        } else {
            ViewGroup.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LayoutParams) lp).fullLine = true;
            optionView.setLayoutParams(lp);
            TextIndentUtils.setHangingIndent(optionButton, "A. ");
        }

        updateOptionStyle(optionView, isMultipleChoice, selected, correct);
        return optionView;
    }

    /**
     * Runs on creation and on every later change, so it starts from the idle colours and hides the
     * omit icon before applying the mode's rules; the stroke colour depends only on the layout
     * size, and only its width changes with state.
     */
    public final void updateOptionStyle(View optionView, boolean isMultipleChoice, boolean selected, boolean correct) {
        RoundCornerButton optionButton = optionView.findViewById(R.id.option_button);
        RoundCornerButton omitButton = optionView.findViewById(R.id.omit_icon);

        OptionItem optionItem = (OptionItem) optionView.getTag();
        boolean isShort = optionItem.isShortOption();

        int textColor = getResources().getColor(R.color.fb_black);
        int backgroundColor = getResources().getColor(R.color.content_bg);
        int strokeColor = getResources().getColor(isShort ? R.color.ubb_fput_idle_border : R.color.fb_divider_gray);
        int strokeWidth = DensityUtils.dp2px(isShort ? 0.5f : 1);

        omitButton.setVisibility(View.GONE);

        switch (mode) {
            // Score view colours only selected options, using the correct colour when the option
            // is also correct and the incorrect colour otherwise; short options are filled and
            // long ones get coloured text on a light background.
            case MODE_SCORE_SURVEY: {
                if (selected && correct) {
                    textColor = isShort ? getResources().getColor(R.color.fb_white) : getResources().getColor(R.color.fb_correct);
                    backgroundColor = isShort ? getResources().getColor(R.color.fb_correct) : getResources().getColor(R.color.fb_catskill_white);
                    strokeWidth = 0;
                } else if (selected) {
                    textColor = isShort ? getResources().getColor(R.color.fb_white) : getResources().getColor(R.color.fb_incorrect);
                    backgroundColor = isShort ? getResources().getColor(R.color.fb_incorrect) : getResources().getColor(R.color.fb_catskill_white);
                    strokeWidth = 0;
                }
                break;
            }
            // Student view marks every correct option and ignores what was selected.
            case MODE_STUDENT_VIEW: {
                if (correct) {
                    textColor = isShort ? getResources().getColor(R.color.fb_white) : getResources().getColor(R.color.fb_correct);
                    backgroundColor = isShort ? getResources().getColor(R.color.fb_correct) : getResources().getColor(R.color.fb_catskill_white);
                    strokeWidth = 0;
                }
                break;
            }
            case MODE_TEACHER_SINGLE: {
                // A correct option the user missed in a multiple-choice block keeps its border,
                // shows the omit icon and gets correct-coloured text. Other correct options are
                // marked correct, and wrong picks are marked incorrect.
                if (correct && !selected && isMultipleChoice) {
                    omitButton.setVisibility(View.VISIBLE);
                    textColor = getResources().getColor(R.color.fb_correct);
                    backgroundColor = getResources().getColor(R.color.content_bg);
                } else if (correct) {
                    textColor = isShort ? getResources().getColor(R.color.fb_white) : getResources().getColor(R.color.fb_correct);
                    backgroundColor = isShort ? getResources().getColor(R.color.fb_correct) : getResources().getColor(R.color.fb_catskill_white);
                    strokeWidth = 0;
                } else if (selected) {
                    textColor = isShort ? getResources().getColor(R.color.fb_white) : getResources().getColor(R.color.fb_incorrect);
                    backgroundColor = isShort ? getResources().getColor(R.color.fb_incorrect) : getResources().getColor(R.color.fb_catskill_white);
                    strokeWidth = 0;
                }
                break;
            }
            // Answering mode only highlights the current selection in blue and keeps the idle
            // stroke width.
            case MODE_USER_OPERATION: {
                if (selected) {
                    textColor = getResources().getColor(R.color.fb_white);
                    backgroundColor = getResources().getColor(R.color.fb_blue);
                }
                break;
            }
        }

        optionButton.setTextColor(textColor);
        optionButton.setFillColor(backgroundColor);
        optionButton.setStrokeColor(strokeColor);
        optionButton.setStrokeWidth(strokeWidth);
    }

    public BlankFillingAnswer getAnswer() {
        // Builds one key per block along the selection path; for example, root [1] leading to a
        // block with [2,0] gives {"1","0,2"}, and each block's list is sorted as a side effect.
        QuestionBlock block = rootBlock;
        List<String> keys = new ArrayList<>();
        while (block != null) {
            keys.add(block.buildAnswerKey());
            block = block.getPrevBlock();
        }
        return new BlankFillingAnswer(keys.toArray(new String[0]));
    }

    public void scheduleScroll(int index) {
        Consumer<Integer> scrollAction = this::scrollToPosition;
        // The 30 ms delay lets the children just added get laid out before their positions are
        // read.
        postDelayed(() -> scrollToChild(index, scrollAction), 30);
    }

    private void scrollToChild(int index, Consumer<Integer> scroller) {
        // An index of 0 means the view was empty before, so the target is the top.
        if (index <= 0) {
            scroller.accept(0);
            return;
        }
        View lastView = getChildAt(index - 1);
        if (lastView != null) {
            // The bottom of the last child before the new content, shifted by this view's offset
            // inside the scroll content, aims the new blocks at the top of the viewport.
            scroller.accept(lastView.getBottom() + topInScrollContent());
        }
    }

    private int topInScrollContent() {
        // A NestedScrollView ancestor is preferred over a ScrollView; with neither, the offset is
        // 0. Mapping an empty rect at this view's origin into the scroll view gives its top.
        ViewGroup scrollView = QuestionViews.findParentOfType(this, NestedScrollView.class);
        if (scrollView == null) {
            scrollView = QuestionViews.findParentOfType(this, ScrollView.class);
        }
        if (scrollView == null) {
            return 0;
        }
        Rect rect = new Rect();
        scrollView.offsetDescendantRectToMyCoords(this, rect);
        return rect.top;
    }

    private void scrollToPosition(Integer y) {
        // Uses the same ancestor preference as topInScrollContent and keeps the current horizontal
        // scroll; without a scrolling ancestor nothing happens.
        NestedScrollView scrollView = QuestionViews.findParentOfType(this, NestedScrollView.class);
        if (scrollView != null) {
            scrollView.smoothScrollTo(scrollView.getScrollX(), y);
            return;
        }

        ScrollView scroll = QuestionViews.findParentOfType(this, ScrollView.class);
        if (scroll != null) {
            scroll.smoothScrollTo(scroll.getScrollX(), y);
        }
    }

    /**
     * Dividers are 50dp-tall full-row spacers; the visible line is drawn by DividerWithHeight.
     */
    public final DividerWithHeight createDivider() {
        DividerWithHeight view = new DividerWithHeight(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50));
        lp.fullLine = true;
        view.setLayoutParams(lp);
        return view;
    }

    /**
     * A blank view that draws one 0.5dp horizontal line through its vertical middle; addOptions
     * and selectOption recognise dividers by this type.
     */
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

        public DividerWithHeight(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initPaint();
        }

        public final void initPaint() {
            paint = new Paint();
            paint.setColor(getResources().getColor(R.color.new_divider_gray));
            paint.setStrokeWidth(DensityUtils.dp2px(0.5f));
            paint.setStyle(Paint.Style.FILL);
        }


        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            int startX = getPaddingLeft();
            int endX = startX + getMeasuredWidth() - getPaddingRight();

            // The height is halved with integer division before the top padding is added; for
            // example, 150px tall with no padding draws at y = 75.
            float startY = getPaddingTop() + getMeasuredHeight() / 2;

            canvas.drawLine(startX, startY, endX, startY, paint);
        }
    }
}
