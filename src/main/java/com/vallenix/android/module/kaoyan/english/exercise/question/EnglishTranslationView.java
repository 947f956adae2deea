/*
 * Shows an edit box for a translation answer, with a mask over it while it is unfocused and a
 * confirm button while it is being edited. bind caps the input length, saves each edit through the
 * suite provider and restores a saved answer. The mask and confirm clicks move focus into and out
 * of the edit box, and the focus listener swaps the mask and the button to match. The views are
 * found in the layout inflated by the constructor, so bind works on them only after construction.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.accessory.WritingAccessory;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.module.kaoyan.english.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AccessoryUtils;
import unnamed.EditableView;
import unnamed.InputMethodUtils;
import unnamed.QuestionSuiteProvider;
import unnamed.ViewUtils5;

/**
 * 负责展示翻译题的填写框
 */
public class EnglishTranslationView extends FrameLayout implements EditableView {
    public View rootView;
    public View confirmButton;
    public View editTextMask;
    public EditText editText;

    public EnglishTranslationView(Context context) {
        this(context, null);
    }

    public EnglishTranslationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnglishTranslationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = ViewUtils5.inflate(this, R.layout.kaoyan_english_exercise_translation_view, true);
        confirmButton = rootView.findViewById(R.id.confirm_btn);
        editTextMask = rootView.findViewById(R.id.edit_text_mask);
        editText = (EditText) rootView.findViewById(R.id.edit_text);
    }

    /**
     * The accessory's wordCount replaces the passed limit only when it is positive. Example: a
     * passed 0 with an accessory value of 300 gives 300, while an accessory value of 0 keeps the
     * passed value. A limit of 0 or less means no cap.
     */
    public void bind(Question question, @Nullable Answer answer, @Nullable QuestionSuiteProvider questionSuiteProvider, final int wordCountLimit) {
        int limit = wordCountLimit;
        WritingAccessory writingAccessory = (WritingAccessory) AccessoryUtils.findAccessory(question.accessories, 182);
        if (writingAccessory != null) {
            limit = writingAccessory.wordCount > 0 ? writingAccessory.wordCount : limit;
        }
        final int finalWordCountLimit = limit;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the character length. Setting the cut text calls this watcher again,
                // but that pass sees exactly the limit and goes no further. The caret is moved to
                // the end because setText resets it.
                if (finalWordCountLimit > 0 && s.length() > finalWordCountLimit) {
                    editText.setText(s.subSequence(0, finalWordCountLimit));
                    editText.setSelection(finalWordCountLimit);
                    ToastUtils.showShort(com.vallenix.android.split.question.common.R.string.input_max_lenght_limit);
                }

                if (questionSuiteProvider == null) {
                    return;
                }
                Answer userAnswer = questionSuiteProvider.getOptionCache().getAnswer(question.getId());
                // The confirm button appears once the text differs from the answer already cached
                // for this question.
                if (userAnswer instanceof WritingAnswer && !editText.getText().toString().equals(((WritingAnswer) userAnswer).getAnswer())) {
                    confirmButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves on every change, including the truncation pass and the restoring setText
                // at the end of bind.
                if (questionSuiteProvider != null && s != null) {
                    questionSuiteProvider.saveAnswer(question.getId(), new WritingAnswer(editText.getText().toString()));
                }
            }
        });

        editText.setOnFocusChangeListener((v, hasFocus) -> updateMaskVisibility(v, hasFocus));
        this.editTextMask.setOnClickListener(v -> onMaskClick(v));
        this.confirmButton.setOnClickListener(v -> onConfirmClick(v));
        // Runs after the watcher is attached, so restoring the answer also passes through the
        // watcher and saves it again.
        if (answer instanceof WritingAnswer) {
            editText.setText(((WritingAnswer) answer).getAnswer());
        }
    }

    /**
     * While the box is focused the button shows and the mask hides; once focus leaves, the mask
     * returns to catch the next tap.
     */
    private void updateMaskVisibility(View v, boolean hasFocus) {
        confirmButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        editTextMask.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEditable(boolean enabled) {
        if (editText != null) {
            editText.setEnabled(enabled);
        }
        if (editTextMask != null) {
            editTextMask.setEnabled(enabled);
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(enabled);
        }
    }

    /**
     * Focuses the box, places the caret after the last character and opens the keyboard, then
     * records the click.
     */
    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        InputMethodUtils.showSoftInput(v.getContext(), v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hiding the keyboard and moving focus to rootView lets the edit box lose focus, which brings
     * the mask back through the focus listener.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        InputMethodUtils.hideSoftInput(v.getContext(), v);
        confirmButton.setVisibility(View.GONE);
        rootView.requestFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
