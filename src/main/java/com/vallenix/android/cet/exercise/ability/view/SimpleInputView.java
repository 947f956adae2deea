/*
 * Wraps a text field with a character counter and a confirm button. setMaxLength limits the text
 * length and shows "current/max" under the field, which a text watcher then keeps current as the
 * user types. bindInput loads starting text, focuses the field and shows the keyboard, then hands
 * the current text to a callback when the user presses Done, Enter or the confirm button.
 */
package com.vallenix.android.cet.exercise.ability.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.vallenix.android.cet.exercise.databinding.CetExerciseSimpleInputViewBinding;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.CollectionUtils;
import unnamed.Func;
import com.blankj.utilcode.util.KeyboardUtils;

public class SimpleInputView extends FbLinearLayout {
    public CetExerciseSimpleInputViewBinding binding;
    /**
     * 0 or less means no limit and no counter text.
     */
    public int maxLength = 0;

    public SimpleInputView(Context context) {
        super(context);
    }

    public SimpleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view, so binding is ready before any setter runs.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = CetExerciseSimpleInputViewBinding.inflate(inflater, this, true);

        binding.inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a limit the counter is left untouched, so it keeps the empty text
                // setMaxLength set.
                if (maxLength > 0) {
                    binding.inputNum.setText(binding.inputEt.getText().toString().length() + "/" + maxLength);
                }
            }
        });
    }

    /**
     * Returns this so calls can be chained.
     */
    public SimpleInputView setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // setFilters replaces any filters already on the field, so passing 0 or less removes the
        // length limit entirely.
        InputFilter[] filters = maxLength > 0
                ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)}
                : new InputFilter[0];
        binding.inputEt.setFilters(filters);

        // The counter is refreshed here as well, since changing the limit alone does not trigger
        // the text watcher.
        if (maxLength > 0) {
            binding.inputNum.setText(binding.inputEt.getText().toString().length() + "/" + maxLength);
        } else {
            binding.inputNum.setText("");
        }
        return this;
    }

    /**
     * The callback's Boolean result is ignored; both the keyboard action and the button call it
     * with the field's full current text.
     */
    public void bindInput(String curVal, Func<String, Boolean> callback) {
        EditText editText = binding.inputEt;
        editText.setText(curVal);
        editText.requestFocus();
        // Moves the cursor to the end of any existing text, so typing continues after it.
        if (CollectionUtils.isNotEmpty(curVal)) {
            editText.setSelection(curVal.length());
        }
        KeyboardUtils.showSoftInput(editText);
        editText.setOnEditorActionListener((v1, actionId, event) -> {
            // Actions other than Done that arrive without a KeyEvent are not consumed and do not invoke callback.
            if (event == null && actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            // With no KeyEvent, a key code of KEYCODE_UNKNOWN leaves Done as the only action that
            // can pass the next test.
            int keyCode = event != null ? event.getKeyCode() : KeyEvent.KEYCODE_UNKNOWN;
            // Done from the soft keyboard or an Enter key event both submit, and the action is
            // consumed so the editor does not act on it as well.
            if (actionId == EditorInfo.IME_ACTION_DONE || keyCode == KeyEvent.KEYCODE_ENTER) {
                if (callback != null) {
                    callback.apply(editText.getText().toString());
                }
                return true;
            }
            return false;
        });

        // The confirm button submits the same way, whatever the keyboard state.
        binding.inputConfirm.setOnClickListener(v1 -> {
            if (callback != null) {
                callback.apply(editText.getText().toString());
            }
        });

    }
}
