/*
 * Renders one row of a scanned answer sheet: a 1-based number and, depending on the answer kind, a
 * four-column grid of choice buttons, a single column of text fields, or a hint. bind stores the
 * AnswerItem in the view tag and clears the old children. It then builds new children, each added
 * to contentContainer and referenced by the Flow helper, which lays them out by id. Edits and
 * clicks read the item back from the tag, write the new choice string or blanks array into its
 * answer, and call delegate.onAnswerChanged. delegate must be set before bind, since
 * updateBackground and every listener call it without a null check.
 */
package com.vallenix.android.gwy.question.scan;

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

import com.vallenix.android.business.question.data.OptionType;
import com.vallenix.android.business.question.data.answer.BlankFillingAnswer;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.OptionButton;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AnswerItem;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.ColorUtils3;
import unnamed.DensityUtils;
import unnamed.ChoiceUtils;
import unnamed.QuestionTextUtils;
import androidx.core.content.res.ResourcesCompat;

public class ScanAnswerItem extends FbFrameLayout {

    /**
     * Callback supplied by the host: it is told after every edit and decides whether wrong answers
     * are tinted.
     */
    public interface Delegate {
        void onAnswerChanged();

        boolean isSolutionMode();
    }

    public Delegate delegate;
    public ConstraintLayout contentContainer;
    public TextView textIndex;
    /**
     * Holds the ids of the generated children in insertion order; onOptionClicked relies on that
     * order matching option indices.
     */
    public Flow flow;

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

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
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.view_scan_answer_item, this);
        textIndex = findViewById(R.id.text_index);
        flow = findViewById(R.id.flow);
        contentContainer = findViewById(R.id.content_container);
    }

    /**
     * The item is stored as the view tag before any child is built, because the listeners created
     * below fetch it through getData rather than capturing it.
     */
    public void bind(AnswerItem answerItemData) {
        clearItems();
        setData(answerItemData);

        int index = answerItemData.getIndex();
        // Index is 0-based in the data, so index 0 shows "1".
        textIndex.setText(String.valueOf(index + 1));
        if (answerItemData.getAnswer() instanceof ChoiceAnswer) {
            addOptionButtons(answerItemData);
            updateBackground(index, answerItemData.getAnswer().isDone());
        } else if (answerItemData.getAnswer() instanceof BlankFillingAnswer) {
            fillBlanks(answerItemData);
            updateBackground(index, answerItemData.getAnswer().isDone());
        } else {
            addUnsupportedHint(answerItemData);
            // Passing true means an unsupported answer never gets the incorrect background, even
            // in solution mode.
            updateBackground(index, true);
        }
    }

    /**
     * The incorrect tint is used only when the delegate reports solution mode and correct is
     * false; otherwise the background and shadow are plain white.
     */
    public final void updateBackground(int index, boolean correct) {
        ShadowConstraintLayout shadowLayout = findViewById(R.id.view_scan_answer_item);
        if (delegate.isSolutionMode() && !correct) {
            shadowLayout
            .setBgColor(
                ResourcesCompat.getColor(getResources(), R.color.option_solution_bg_incorrect, null))
                    .setShadowYOffset(1)
                    .setShadowColor(0x08F8563D);
        } else {
            shadowLayout
                    .setBgColor(ResourcesCompat.getColor(getResources(), R.color.fb_white, null))
                    .setShadowYOffset(1)
                    .setShadowColor(ResourcesCompat.getColor(getResources(), R.color.fb_white, null));
        }
    }

    public final void fillBlanks(AnswerItem answerItemData) {
        clearItems();
        // One element per row, so each blank spans the row; clearItems resets this to 4 for the
        // other layouts.
        flow.setMaxElementsWrap(1);
        String[] blankFillingAnswer = null;
        if (answerItemData.getAnswer() instanceof BlankFillingAnswer) {
            blankFillingAnswer = ((BlankFillingAnswer) answerItemData.getAnswer()).getBlanks();
        }
        // One field per expected blank; missing or short stored blanks are padded with empty text,
        // e.g. count 3 with blanks ["x"] gives "x", "", "".
        for (int i = 0; i < answerItemData.getCount(); i++) {
            addBlankField(
                    CollectionUtils.isNotEmpty(blankFillingAnswer) && blankFillingAnswer.length > i ?
                            blankFillingAnswer[i] :
                            "", i
            );
        }
    }

    public final void addBlankField(String fillText, final int index) {
        EditText editText = new EditText(getContext());
        editText.setTextSize(17);
        editText.setMinWidth(DensityUtils.dp2px(75));

        View.OnFocusChangeListener focusListener = (v, hasFocus) -> applyFocusStyle(v, hasFocus);
        // Applies the unfocused style once up front, since the listener only fires on later focus
        // changes.
        focusListener.onFocusChange(editText, false);
        editText.setOnFocusChangeListener(focusListener);

        // Text is set before the watcher is attached, so the initial fill does not write back or
        // notify the delegate.
        editText.setText(fillText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AnswerItem answerItem = getData();
                BlankFillingAnswer blankFillingAnswer = (BlankFillingAnswer) answerItem.getAnswer();
                String[] blanks = blankFillingAnswer.getBlanks();
                // Grows a null or short blanks array to count, keeping the old entries, so the
                // write below stays in range: with count 3 and blanks null, typing "ab " in field
                // 1 yields ["", "ab", ""].
                if (blanks == null || blanks.length < answerItem.getCount()) {
                    blanks = new String[answerItem.getCount()];
                    Arrays.fill(blanks, "");
                    if (blankFillingAnswer.getBlanks() != null) {
                        for (int i = 0; i < blankFillingAnswer.getBlanks().length; i++) {
                            blanks[i] = blankFillingAnswer.getBlanks()[i];
                        }
                    }
                }
                blanks[index] = s.toString().trim();
                blankFillingAnswer.setBlanks(blanks);
                // The answer object is written back into the item even though it was edited in
                // place.
                answerItem.setAnswer(blankFillingAnswer);
                delegate.onAnswerChanged();
            }
        });
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = DensityUtils.dp2px(25);
        layoutParams.rightMargin = DensityUtils.dp2px(25);
        layoutParams.topMargin = DensityUtils.dp2px(15);
        layoutParams.bottomMargin = DensityUtils.dp2px(15);
        // Flow references children by id, so each generated view needs a unique id before it is
        // added.
        editText.setId(View.generateViewId());
        contentContainer.addView(editText, layoutParams);
        flow.addView(editText);
    }

    /**
     * Static, and a no-op for views that are not EditText; focused fields use blue for underline,
     * icon and text, unfocused fields use gray lines and black text.
     */
    public static void applyFocusStyle(View view, boolean hasFocus) {
        if (!(view instanceof EditText)) {
            return;
        }
        int color = hasFocus ? ColorUtils3.getColor(R.color.fb_blue) : ColorUtils3.getColor(R.color.fb_gray);
        EditText editText = (EditText) view;
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ubb_input_icon, 0);
        editText.setBackgroundTintList(ColorStateList.valueOf(color));
        // Compound drawable tinting exists only from API 23, so older devices keep the icon's own
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setCompoundDrawableTintList(ColorStateList.valueOf(color));
        }
        editText.setTextColor(hasFocus ? color : ColorUtils3.getColor(R.color.fb_black));
    }

    public final void addOptionButtons(AnswerItem answerItemData) {
        clearItems();

        OptionType type = typeOf(answerItemData.getType());
        int optionsCount = answerItemData.getCount();
        // Rounds the cell count up to a multiple of 4 so the last grid row is padded with blank
        // Views: 5 options become 8 cells, 3 become 4, while 4 or 0 stay unchanged.
        if (optionsCount % 4 != 0) {
            optionsCount = 4 * ((answerItemData.getCount() + 4) / 4);
        }
        for (int i = 0; i < optionsCount; i++) {
            View item;
            // Real buttons occupy the first count positions and fillers come after them, which is
            // what lets onOptionClicked look buttons up by index.
            if (i < answerItemData.getCount()) {
                item = createOptionButton(answerItemData, type, flow, i);
            } else {
                item = new View(getContext());
            }
            int width = DensityUtils.dp2px(68);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, width);
            item.setLayoutParams(layoutParams);
            item.setId(View.generateViewId());
            contentContainer.addView(item);
            flow.addView(item);
        }
    }

    public final OptionButton createOptionButton(AnswerItem answerItemData,
                                            OptionType type,
                                            Flow flow,
                                            int i) {
        OptionButton optionButton = OptionButton.create(getContext(), type);
        // An option starts selected when its index appears in the parsed choice string of the
        // ChoiceAnswer.
        boolean isSelected = CollectionUtils2.contains(i, ChoiceUtils.parseChoices(((ChoiceAnswer) answerItemData.getAnswer()).getChoice()));
        optionButton.bindQuestion(
                optionLabel(type, i),
                (isSelected ? OptionButton.QuestionState.SELECT : OptionButton.QuestionState.IDLE));
        optionButton.setSelected(isSelected);
        optionButton.setOnClickListener(v -> onOptionClicked(flow, type, i, v));
        optionButton.setPadding(DensityUtils.dp2px(14), DensityUtils.dp2px(14), DensityUtils.dp2px(14), DensityUtils.dp2px(14));
        return optionButton;
    }

    /**
     * Judge questions label position 0 as "true" and any other as "false"; all other types use
     * letters from 'A', so position 2 gives "C".
     */
    public static String optionLabel(OptionType optionType, int position) {
        switch (optionType) {
            case TRUE_OR_FALSE:
                return position == 0 ? "true" : "false";
            default:
                return String.valueOf((char) ('A' + position));
        }
    }

    /**
     * The judge check runs first, then basic types map to single choice; anything else falls back
     * to multiple choice.
     */
    public static OptionType typeOf(int types) {
        if (QuestionTextUtils.isJudgeType(types)) {
            return OptionType.TRUE_OR_FALSE;
        } else if (QuestionTextUtils.isOneOfBasicTypes(types)) {
            return OptionType.SINGLE;
        } else {
            return OptionType.MULTI;
        }
    }

    /**
     * Rebuilds the whole choice from the buttons' states instead of patching the old string, then
     * saves it and notifies the delegate.
     */
    private void onOptionClicked(Flow flow, OptionType type, int position, View v) {
        // For multi choice this toggle is the only change; for the other types the loop below
        // overrides it.
        v.setSelected(!v.isSelected());
        AnswerItem answerItemData = getData();
        ChoiceAnswer choiceAnswer = (ChoiceAnswer) answerItemData.getAnswer();
        List<Integer> list = new ArrayList<>();

        // Buttons were added to contentContainer, so their parent is the container that can
        // resolve the Flow ids.
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int index = 0; index < answerItemData.getCount(); index++) {
            int id = flow.getReferencedIds()[index];
            OptionButton optionButton = parent.findViewById(id);
            boolean isSelected = false;
            switch (type) {
                // Single-choice and judge types: only the clicked position stays selected, so
                // clicking a selected option leaves it selected and clears the others.
                default:
                    isSelected = index == position;
                    optionButton.setSelected(isSelected);
                    optionButton.applyState(isSelected ?
                            OptionButton.QuestionState.SELECT :
                            OptionButton.QuestionState.IDLE);
                    if (isSelected) {
                        list.add(index);
                    }
                    break;
                // Multi choice keeps each button's current selection and records every selected
                // index.
                case MULTI:
                    if (optionButton.isSelected()) {
                        list.add(index);
                    }
                    optionButton.applyState(optionButton.isSelected() ?
                            OptionButton.QuestionState.SELECT :
                            OptionButton.QuestionState.IDLE);
                    break;
            }
        }
        choiceAnswer.setChoice(ChoiceUtils.joinChoices(CollectionUtils2.toArray(list)));
        delegate.onAnswerChanged();
    }

    public final void addUnsupportedHint(AnswerItem answerItemData) {
        clearItems();

        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setText("暂不支持录入答案");
        textView.setTextColor(ColorUtils3.getColor(R.color.fb_hint));
        textView.setGravity(Gravity.CENTER);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        textView.setId(View.generateViewId());
        contentContainer.addView(textView, layoutParams);
        flow.addView(textView);
    }

    /**
     * Removes every view Flow references from both Flow and the container, so rebinding does not
     * stack old children; it also restores four elements per row.
     */
    public final void clearItems() {
        flow.setMaxElementsWrap(4);
        if (CollectionUtils.isNotEmpty(flow.getReferencedIds())) {
            for (int i : flow.getReferencedIds()) {
                View view = contentContainer.findViewById(i);
                flow.removeView(view);
                contentContainer.removeView(view);
            }
        }
    }

    /**
     * The tag is the only place the bound item is kept; both the text watchers and the click
     * listeners rely on it.
     */
    private AnswerItem getData() {
        return (AnswerItem) getTag();
    }

    private void setData(AnswerItem answerItemData) {
        setTag(answerItemData);
    }
}
