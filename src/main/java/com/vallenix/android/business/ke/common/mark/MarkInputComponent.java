/*
 * Input bar for entering a mark, inflated into the given parent and opened with show(maxLength,
 * text, callback). It is hidden by tapping the mask, by sending, or by a local "keyboard.hide"
 * broadcast. An invisible KeyboardPopup watches global layout changes to measure how much the soft
 * keyboard covers, and the bar is translated up by that amount. Typed text is kept in currentText,
 * so hiding and reopening without sending keeps the draft. Sending clears it, hides the input and
 * passes the text to the callback 50ms later. As a lifecycle observer, onDestroy releases the
 * popup and unregisters the receiver.
 */
package com.vallenix.android.business.ke.common.mark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.databinding.KeMarkInputViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import androidx.core.util.Consumer;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LocalBroadcastHelper;
import unnamed.StringUtils5;

public class MarkInputComponent implements LifecycleListener {
    public final Window window;

    public final LifecycleOwner lifecycleOwner;

    public final ViewGroup parent;

    public View maskView;

    public ViewGroup contentView;

    public EditText inputEditText;

    public TextView countText;

    public TextView sendButton;

    public int maxLength;

    public String currentText;

    public Consumer<String> submitCallback;

    public KeyboardPopup keyboardPopup;

    public BroadcastReceiver hideKeyboardReceiver;

    /**
     * The fields are assigned before initViews, which needs parent, lifecycleOwner and window. The
     * receiver is registered with the parent's context, matching the unregister in onDestroy.
     */
    public MarkInputComponent(LifecycleOwner lifecycleOwner, Window window, ViewGroup parent) {
        lifecycleOwner.getLifecycle().addObserver(this);
        this.lifecycleOwner = lifecycleOwner;
        this.window = window;
        this.parent = parent;
        registerHideKeyboardReceiver();
        initViews();
    }

    @SensorsDataInstrumented
    private void onSendClick(View v) {
        // Empty input shows a short toast and keeps the bar open. The click is tracked on both
        // paths.
        final String text = inputEditText.getText().toString();
        if (StringUtils5.isEmpty(text)) {
            ToastUtils.showShort("请输入内容");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Clearing currentText and the field means the next show does not restore text that was
        // already sent.
        currentText = "";
        inputEditText.setText("");
        hideInput();
        // The text is held in a final local because the field was just cleared. The callback runs
        // 50ms after hiding starts, on the looper of the thread that handled the click.
        new Handler().postDelayed(() -> dispatchSubmit(text), 50);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void registerHideKeyboardReceiver() {
        hideKeyboardReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The broadcast only hides the bar; currentText is kept, so the draft shows up
                // again on the next show.
                hideInput();
            }
        };
        LocalBroadcastHelper.getInstance(parent.getContext()).registerReceiver(hideKeyboardReceiver, new IntentFilter("keyboard.hide"));
    }

    public final void applyMaxLength() {
        // This replaces every existing filter on the field. show calls this before it sets the
        // text, so an earlier, shorter limit does not cut it; show trims the text itself.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        inputEditText.setFilters(filters);
    }

    public final void initViews() {
        // Existing children are removed before inflating with attach set to true, so repeated
        // inflation does not stack bars in the parent.
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }
        KeMarkInputViewBinding binding = KeMarkInputViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
        contentView = binding.inputBar;
        maskView = binding.containerLayout;
        inputEditText = binding.inputEdit;
        countText = binding.inputLimitCount;
        sendButton = binding.inputSend;

        maskView.setOnClickListener(this::onMaskClick);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit updates currentText and the counter, including the setText calls in
                // show and in onSendClick.
                currentText = inputEditText.getText().toString();
                updateCount(maxLength, currentText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // currentText is null when the component is first built, so nothing is restored then; a
        // restored draft puts the cursor at its end.
        if (!StringUtils5.isEmpty(currentText)) {
            inputEditText.setText(currentText);
            inputEditText.setSelection(currentText.length());
        }
        inputEditText.requestFocus();

        sendButton.setOnClickListener(this::onSendClick);
        // The popup is created and shown only once. On a later initViews only maxBottom is reset,
        // so the keyboard height is measured afresh.
        if (keyboardPopup == null) {
            keyboardPopup = new KeyboardPopup(lifecycleOwner, window)
                    .setHeightListener(this::onKeyboardHeightChanged);
            keyboardPopup.show();
        } else {
            keyboardPopup.resetMaxBottom();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (keyboardPopup != null) {
            keyboardPopup.release();
        }
        if (hideKeyboardReceiver != null) {
            LocalBroadcastHelper.getInstance(parent.getContext()).unregisterReceiver(hideKeyboardReceiver);
        }
    }

    public void hideInput() {
        KeyboardUtils.hideSoftInput(inputEditText);
        // Hiding removes the whole parent from layout but keeps the text and the callback.
        parent.setVisibility(View.GONE);
    }

    public final void updateCount(int limitCount, String content) {
        // A null text counts as 0, e.g. "abc" with a limit of 50 shows "3/50".
        int length = content != null ? content.length() : 0;
        countText.setText(String.format("%s/%s", length, limitCount));
    }

    /**
     * The limit and filter are set before the text. A longer text is trimmed, e.g. limit 5 with
     * "abcdefg" gives "abcde". Empty or null text leaves the previous draft in place, and each
     * call replaces the callback.
     */
    public void show(int maxLength, String text, Consumer<String> callback) {
        this.maxLength = maxLength;
        applyMaxLength();
        if (!StringUtils5.isEmpty(text)) {
            if (text.length() > maxLength) {
                text = text.substring(0, maxLength);
            }
            this.currentText = text;
            this.inputEditText.setText(this.currentText);
            this.inputEditText.setSelection(this.currentText.length());
        }
        // currentText can still be null here if nothing was typed or passed, which shows a count
        // of 0.
        updateCount(maxLength, currentText);
        this.submitCallback = callback;
        parent.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(inputEditText);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View v) {
        hideInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void dispatchSubmit(String text) {
        if (submitCallback != null) {
            submitCallback.accept(text);
        }
    }

    private void onKeyboardHeightChanged(int height) {
        // A negative translation lifts the bar by the keyboard height; a height of 0 puts it back.
        contentView.setTranslationY(-height);
    }

    /** Invisible full-height popup that measures how much of the window the soft keyboard covers. */
    public static class KeyboardPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View contentView;

        public final LifecycleOwner lifecycleOwner;

        public final Window window;

        public KeyboardHeightListener heightListener;

        /**
         * The largest visible-frame bottom seen so far, taken as the bottom with the keyboard
         * closed.
         */
        public int maxBottom;

        public KeyboardPopup(LifecycleOwner lifecycleOwner, Window window) {
            super(window.getContext());
            this.lifecycleOwner = lifecycleOwner;
            this.window = window;
            contentView = new View(window.getContext());
            setContentView(contentView);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // Zero width and a transparent background make the popup invisible. Full height with
            // ADJUST_RESIZE and INPUT_METHOD_NEEDED makes its window resize when the keyboard
            // opens, which fires the global layout listener.
            setBackgroundDrawable(new ColorDrawable(0));
            setWidth(0);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setInputMethodMode(INPUT_METHOD_NEEDED);
        }

        private void showAtAnchor(View view) {
            // Showing is skipped once the owner is destroyed, so no popup is attached to a window
            // that is going away.
            if (lifecycleOwner == null || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        }

        public KeyboardPopup show() {
            if (!isShowing()) {
                View decorView = window.getDecorView();
                // Posting to the decor view delays showAtLocation until the window's view
                // hierarchy has been laid out and can anchor a popup.
                decorView.post(() -> showAtAnchor(decorView));
            }
            return this;
        }

        public void release() {
            dismiss();
            // The listener is removed after dismissing, so a released popup sends no more height
            // callbacks.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            int bottom = rect.bottom;
            // For example, with the keyboard closed the bottom is 2000 and maxBottom becomes 2000.
            // When the keyboard opens the bottom drops to 1200, so the offset is 800 and the bar
            // moves up 800. When it closes the offset is 0 again.
            if (bottom > maxBottom) {
                maxBottom = bottom;
            }
            int offset = maxBottom - bottom;
            if (heightListener != null) {
                heightListener.onKeyboardHeightChanged(offset);
            }
        }

        public void resetMaxBottom() {
            // After a reset the next layout takes the current bottom as the maximum. If the
            // keyboard is open at that moment, the offset reads 0 until a larger bottom appears.
            this.maxBottom = 0;
        }

        public KeyboardPopup setHeightListener(KeyboardHeightListener heightListener) {
            this.heightListener = heightListener;
            return this;
        }

        public interface KeyboardHeightListener {
            /**
             * 可视区域高度改变回调
             *
             * @param height 输入框占用高度
             */
            void onKeyboardHeightChanged(int height);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // This and the other plain lifecycle callbacks below forward to LifecycleObserverKt; among
        // them, only onDestroy has behavior of its own in this class.
        LifecycleObserverKt.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }
}
