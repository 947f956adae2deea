/*
 * Renders one answer-sheet row whose content depends on the bound answer type: a grid of option
 * buttons for choice answers, one input box per blank for fill-in answers, or a hint text
 * otherwise. bind stores the AnswerPosition in the view tag, clears the old children, builds new
 * ones inside contentContainer and registers each with the Flow helper that lays them out. Click
 * and text handlers read the position back from the tag, write the user's input into its answer
 * object and then call the Delegate. The Delegate also decides the wrong-answer background, so it
 * must be set before bind.
 */
package com.vallenix.android.split.gwy.question.scan;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.split.question.data.OptionType;
import com.vallenix.android.business.split.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.OptionButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.CollectionUtils2;
import unnamed.ChoiceUtils;
import unnamed.QuestionTypeUtils;
import androidx.core.content.res.ResourcesCompat;
import unnamed.AnswerPosition;
import unnamed.ColorUtils3;

/**
 * 答题卡中单道题的答案录入项
 */
public class ScanAnswerItem extends FbFrameLayout {
    public TextView indexText;
    /**
     * Lays out every child added at runtime; its referenced ids stay in the order the children
     * were added, which onOptionClicked relies on.
     */
    public Flow flow;
    public ConstraintLayout contentContainer;
    /**
     * Receives change notifications and is asked for the wrong-answer state; it is used without a
     * null check.
     */
    public Delegate delegate;

    public ScanAnswerItem(Context context) {
        super(context);
    }

    public ScanAnswerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanAnswerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);

        inflater.inflate(R.layout.split_exercise_view_scan_answer_item, this);
        indexText = findViewById(R.id.text_index);
        flow = findViewById(R.id.flow);
        contentContainer = findViewById(R.id.content_container);
    }

    /**
     * Returns whatever bind last stored in the tag, so listeners created by the current bind act
     * on the position shown now.
     */
    private AnswerPosition getData() {
        return (AnswerPosition) getTag();
    }

    private void setData(AnswerPosition data) {
        setTag(data);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void bind(AnswerPosition answerPosition) {
        clearViews();
        // Stored after clearViews and before any children are built, because the listeners
        // attached below read it back through getData.
        setData(answerPosition);

        int subIndex = answerPosition.getSubIndex();
        // subIndex is zero-based, so index 0 shows as "1".
        indexText.setText(String.valueOf(subIndex + 1));

        if (answerPosition.getAnswer() instanceof ChoiceAnswer) {
            addChoiceViews(answerPosition);
            updateItemBackground(subIndex, answerPosition.getAnswer().isDone());
            return;
        }
        if (answerPosition.getAnswer() instanceof BlankFillingAnswer) {
            addBlankFillingViews(answerPosition);
            updateItemBackground(subIndex, answerPosition.getAnswer().isDone());
            return;
        }
        // Any other answer type gets only a hint text and is passed as done, so it never takes the
        // incorrect background.
        addUnsupportedView(answerPosition);
        updateItemBackground(subIndex, true);
    }

    public final void updateItemBackground(int index, boolean isDone) {
        ShadowConstraintLayout shadowView = findViewById(R.id.view_scan_answer_item);

        // The incorrect tint applies only when the delegate reports a wrong answer and this item
        // is not done.
        if (delegate.isAnswerWrong() && !isDone) {
            shadowView
                    .setBgColor(ResourcesCompat.getColor(getResources(), R.color.option_solution_bg_incorrect, null))
                    .setShadowYOffset(1)
                    .setShadowColor(0x08F8563D);
        } else {
            shadowView
                    .setBgColor(ResourcesCompat.getColor(getResources(), R.color.fb_white, null))
                    .setShadowYOffset(1)
                    .setShadowColor(ResourcesCompat.getColor(getResources(), R.color.fb_white, null));
        }
    }

    public final void addUnsupportedView(AnswerPosition answerPosition) {
        clearViews();

        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setText("暂不支持录入答案");
        textView.setTextColor(ColorUtils3.getColor(R.color.fb_hint));
        textView.setGravity(Gravity.CENTER);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // A generated id is needed because Flow tracks its children by id.
        textView.setId(View.generateViewId());
        contentContainer.addView(textView, params);
        flow.addView(textView);
    }

    // 选择题选项按钮
    public final void addChoiceViews(AnswerPosition answerPosition) {
        clearViews();

        // The row index is passed as the question subtype that decides judge, single or multi
        // choice.
        final OptionType optionType = getOptionType(answerPosition.getRowIndex());

        int buttonCount = answerPosition.getColumnIndex();
        // The option count is rounded up to a multiple of four so the last row is full: 5 options
        // give (5+4)/4*4 = 8 cells, 4 options stay 4, and 0 gives no cells.
        if (buttonCount % 4 != 0) {
            // 最多一行有4个选项. 不足4的也要填满
            buttonCount = (answerPosition.getColumnIndex() + 4) / 4 * 4;
        }
        for (int i = 0; i < buttonCount; i++) {
            View childView;
            // The first getColumnIndex cells are real buttons; the rest are empty placeholder
            // views that only take up space.
            if (i < answerPosition.getColumnIndex()) {
                childView = createOptionButton(answerPosition, optionType, flow, i);
            } else {
                childView = new View(getContext());
            }

            // Every cell, button or placeholder, is a 68 dp square so the grid columns line up.
            int childSize = DensityUtils.dpToPx(68);
            childView.setLayoutParams(new ConstraintLayout.LayoutParams(childSize, childSize));
            childView.setId(View.generateViewId());
            contentContainer.addView(childView);
            flow.addView(childView);
        }
    }

    // 填空题输入框
    public final void addBlankFillingViews(AnswerPosition answerPosition) {
        clearViews();

        // clearViews resets the wrap to four, so this must come after it.
        flow.setMaxElementsWrap(1); // 一行只放一个输入框
        String[] blanks = null;
        if (answerPosition.getAnswer() instanceof BlankFillingAnswer) {
            blanks = ((BlankFillingAnswer) answerPosition.getAnswer()).getBlanks();
        }
        for (int i = 0; i < answerPosition.getColumnIndex(); i++) {
            // Each saved blank fills its box by position; a missing position gives an empty box,
            // e.g. 2 saved blanks with 3 columns leave the third box empty.
            addBlankEditText(CollectionUtils.isNotEmpty(blanks) && (blanks.length > i) ? blanks[i] : "", i);
        }
    }

    public final void clearViews() {
        // Restores the four-per-row wrap that addBlankFillingViews lowers to one.
        flow.setMaxElementsWrap(4);
        if (CollectionUtils.isNotEmpty(flow.getReferencedIds())) {
            // Each referenced view is removed from both Flow and the container, so neither keeps a
            // stale id or a leftover child.
            for (int id : flow.getReferencedIds()) {
                View view = contentContainer.findViewById(id);
                flow.removeView(view);
                contentContainer.removeView(view);
            }
        }
    }

    /**
     * The button starts selected when its index is among the indices parsed from the saved choice,
     * and its clicks go to onOptionClicked with this index.
     */
    public final OptionButton createOptionButton(AnswerPosition answerPosition, final OptionType optionType, Flow flow,
            final int index) {
        OptionButton options = OptionButton.create(getContext(), optionType);
        boolean isSelected = CollectionUtils2.contains(index, ChoiceUtils.toIndices(((ChoiceAnswer) answerPosition
                .getAnswer()).getChoice()));
        options.bindQuestion(getOptionLabel(optionType, index), isSelected ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE);
        options.setSelected(isSelected);
        options.setOnClickListener(v -> {
            onOptionClicked(flow, optionType, index, v);
        });
        options.setPadding(DensityUtils.dpToPx(14), DensityUtils.dpToPx(14), DensityUtils.dpToPx(14), DensityUtils.dpToPx(14));
        return options;
    }

    /**
     * Judge questions label index 0 "true" and any other index "false"; other types use letters
     * counted from 'A', so index 2 gives "C".
     */
    public static String getOptionLabel(OptionType optionType, int index) {
        switch (optionType) {
            case TRUE_OR_FALSE:
                // 判断题
                return index == 0 ? "true" : "false";
            case SINGLE:
            case MULTI:
            default:
                return String.valueOf((char) ('A' + index));
        }
    }

    /**
     * Judge is checked before single; anything that is neither is treated as multi.
     */
    public static OptionType getOptionType(int subType) {
        return QuestionTypeUtils.isJudge(subType) ? OptionType.TRUE_OR_FALSE
                : (QuestionTypeUtils.isSingleAnswer(subType)) ? OptionType.SINGLE
                : OptionType.MULTI;
    }

    @SensorsDataInstrumented
    private void onOptionClicked(Flow flow, OptionType optionType, int index, View view) {
        // The clicked view is toggled first; for multi choice that flip is the new state, while
        // single choice overwrites it below.
        view.setSelected(!view.isSelected());

        AnswerPosition answerPosition = getData();
        ChoiceAnswer answer = (ChoiceAnswer) answerPosition.getAnswer();
        List<Integer> selectIndices = new ArrayList<>();
        ViewGroup parentView = (ViewGroup) view.getParent();
        for (int i = 0; i < answerPosition.getColumnIndex(); i++) {
            // The first getColumnIndex referenced ids belong to the option buttons, since
            // addChoiceViews adds them before any placeholders, so the cast holds.
            OptionButton optionButton = (OptionButton) parentView.findViewById(flow.getReferencedIds()[i]);
            switch (optionType) {
                case MULTI:
                    if (optionButton.isSelected()) {
                        selectIndices.add(i);
                    }
                    optionButton.setState(optionButton.isSelected() ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE);
                    break;
                case SINGLE:
                case TRUE_OR_FALSE:
                default:
                    // Single and judge keep exactly the clicked option selected, so clicking an
                    // already selected one selects it again instead of clearing it.
                    boolean selected = i == index;
                    optionButton.setSelected(selected);
                    optionButton.setState(selected ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE);
                    if (selected) {
                        selectIndices.add(i);
                    }
                    break;
            }
        }
        // The indices were collected in ascending order and become the answer's new choice.
        answer.setChoice(ChoiceUtils.joinChoices(CollectionUtils2.copyList(selectIndices)));

        // Called after the answer is updated, so the host sees the new choice.
        delegate.onAnswerChanged();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Adds one input box for blank index; its edits are written into that slot of the bound
     * answer's blanks array.
     */
    public final void addBlankEditText(String text, final int index) {
        EditText editText = new EditText(getContext());
        editText.setTextSize(17);
        editText.setMinWidth(DensityUtils.dpToPx(75));
        View.OnFocusChangeListener listener = (view, isFocus) -> {
            updateEditTextStyle(view, isFocus);
        };
        // Calling the listener once with false gives the box its unfocused look before it ever
        // gains focus.
        listener.onFocusChange(editText, false);
        editText.setOnFocusChangeListener(listener);

        // The text is set before the watcher is attached, so filling in a saved value does not
        // count as a change or notify the delegate.
        editText.setText(text);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AnswerPosition answerPosition = getData();
                BlankFillingAnswer answer = (BlankFillingAnswer) answerPosition.getAnswer();
                String[] blanks = answer.getBlanks();
                // A missing or too-short array is replaced by one sized to the column count,
                // padded with empty strings and keeping the old values: ["x"] with 3 columns
                // becomes ["x", "", ""]. A long enough array is edited as it is.
                if (blanks == null || blanks.length < answerPosition.getColumnIndex()) {
                    blanks = new String[answerPosition.getColumnIndex()];
                    Arrays.fill(blanks, "");

                    if (answer.getBlanks() != null) {
                        for (int i = 0; i < answer.getBlanks().length; i++) {
                            blanks[i] = answer.getBlanks()[i];
                        }
                    }
                }
                // Leading and trailing whitespace is trimmed before storing.
                blanks[index] = s.toString().trim();
                answer.setBlanks(blanks);
                answerPosition.setAnswer(answer);

                delegate.onAnswerChanged();
            }
        });

        // Zero width lets the Flow constraints decide the box width.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                0,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtils.dpToPx(25);
        params.rightMargin = DensityUtils.dpToPx(25);
        params.topMargin = DensityUtils.dpToPx(15);
        params.bottomMargin = DensityUtils.dpToPx(15);
        editText.setId(View.generateViewId());
        contentContainer.addView(editText, params);
        flow.addView(editText);
    }

    /**
     * Focused boxes tint the underline, the trailing input icon and the text blue; unfocused ones
     * tint gray with black text. Views that are not EditText are ignored.
     */
    public static void updateEditTextStyle(View view, boolean hasFocus) {
        if (!(view instanceof EditText)) {
            return;
        }
        int color = ColorUtils3.getColor(hasFocus ? R.color.fb_blue : R.color.fb_gray);
        EditText editText = (EditText) view;
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ubb_input_icon, 0);
        view.setBackgroundTintList(ColorStateList.valueOf(color));
        // The compound drawable tint setter needs API 23, so older devices keep the untinted icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((TextView) view).setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }

        editText.setTextColor(hasFocus ? color : ColorUtils3.getColor(R.color.fb_black));
    }

    /**
     * Implemented by the host: onAnswerChanged follows every recorded choice or blank edit, and
     * isAnswerWrong selects the item background.
     */
    public interface Delegate {
        void onAnswerChanged();

        boolean isAnswerWrong();
    }
}
