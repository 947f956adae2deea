package com.vallenix.android.question.common.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.databinding.QuestionInputDialogBinding;

/**
 * The blank-filling input at the bottom of the screen: a text editor (or speech input, switched by
 * the type button) whose text is handed to the input listener on confirm. The length label shows
 * the count against the maximum when there is one (-1: none).
 */
public class InputDialog extends BaseDialog {

    public interface OnInputListener {
        void onInput(String text);
    }

    private QuestionInputDialogBinding binding;
    private int maxLength = -1;
    private String inputText = "";
    private OnInputListener onInputListener;
    private boolean speechShown;

    public InputDialog(Context context, DialogManager dialogManager, Listener listener) {
        super(context, dialogManager, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QuestionInputDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        binding.ubbInputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLengthLabel();
            }
        });
        binding.ubbInputConfirm.setOnClickListener(v -> {
            if (onInputListener != null) {
                onInputListener.onInput(binding.ubbInputEdit.getText().toString());
            }
        });
        binding.inputSpeechInput.setSpeechListener(word ->
                binding.ubbInputEdit.getText().insert(Math.max(binding.ubbInputEdit.getSelectionStart(), 0), word));
        binding.inputTypeSwitch.setOnClickListener(v -> showSpeechInput(!speechShown));
        showSpeechInput(false);
        applyInput();
    }

    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        applyInput();
        return this;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        applyInput();
        return this;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    private void showSpeechInput(boolean shown) {
        speechShown = shown;
        if (!shown) {
            binding.inputSpeechInput.pauseSpeech();
        }
        binding.inputSpeechInput.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.inputTypeSwitch.setImageResource(shown ? R.drawable.question_input_bar_keyboard : R.drawable.question_input_bar_speech);
    }

    private void applyInput() {
        if (binding == null) {
            return;
        }
        binding.ubbInputEdit.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
        binding.ubbInputEdit.setText(inputText);
        binding.ubbInputEdit.setSelection(binding.ubbInputEdit.getText().length());
        binding.ubbInputEdit.requestFocus();
        updateLengthLabel();
    }

    private void updateLengthLabel() {
        int length = binding.ubbInputEdit.getText().length();
        binding.ubbInputLen.setVisibility(maxLength > 0 ? View.VISIBLE : View.GONE);
        binding.ubbInputLen.setText(length + "/" + maxLength);
    }
}
