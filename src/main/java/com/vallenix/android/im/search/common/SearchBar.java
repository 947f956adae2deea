/*
 * Custom search field that inflates its own layout and reports edits and submitted searches to a
 * single SearchListener. Each text change calls onTextChange and shows or hides the clear icon.
 * Pressing search or enter drops focus and the keyboard, then calls onSearch. The clear icon
 * empties the field and calls onSearch with an empty string. With no listener set, the views still
 * update but nothing is reported.
 */
package com.vallenix.android.im.search.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.vallenix.android.im.databinding.ImSearchBarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringUtils5;

public class SearchBar extends FrameLayout {
    private SearchListener listener;
    private ImSearchBarBinding binding;

    public SearchBar(@NonNull Context context) {
        this(context, null);
    }

    public SearchBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        binding = ImSearchBarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.editText.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon is visible only while the field holds text.
                binding.deleteIcon.setVisibility(StringUtils5.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if (listener != null) {
                    listener.onTextChange(s.toString());
                }
            }
        });

        // The icon starts hidden because the field starts empty and afterTextChanged has not run
        // yet.
        binding.deleteIcon.setVisibility(View.GONE);
        binding.deleteIcon.setOnClickListener(this::onClearClick);
    }

    /**
     * Only the key-up of search or enter is consumed, returning true. The key-down returns false
     * and goes to the EditText's normal handling, so each press submits once.
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP &&
                (KeyEvent.KEYCODE_SEARCH == keyCode || KeyEvent.KEYCODE_ENTER == keyCode)) {
            binding.editText.clearFocus();
            KeyboardUtils.hideSoftInput(binding.editText);
            if (listener != null) {
                listener.onSearch(((EditText) v).getText().toString());
            }
            return true;
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onClearClick(View v) {
        // setText calls afterTextChanged at once, which hides the icon and reports onTextChange
        // with an empty string before onSearch below. Focus and the keyboard then come back for a
        // new keyword.
        binding.editText.setText("");
        binding.editText.requestFocus();
        KeyboardUtils.showSoftInput(binding.editText);
        if (listener != null)
            listener.onSearch("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Replaces any previous listener; passing null stops all reporting.
     */
    public void setSearchListener(@Nullable SearchListener searchListener) {
        this.listener = searchListener;
    }

    public EditText getEditText() {
        return binding.editText;
    }

    public interface SearchListener {
        void onSearch(@NonNull String text);

        void onTextChange(@NonNull String text);
    }
}
