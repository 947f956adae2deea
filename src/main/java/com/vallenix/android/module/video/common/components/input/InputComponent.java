/*
 * Shows a text input bar over a parent view, with a remaining-character count and a send button,
 * and lifts the bar above the soft keyboard. onOrientationChanged inflates the landscape or
 * portrait layout into parentView and rebinds the view fields, then attachListeners wires the
 * mask, text watcher and send button. Typed text is kept in pendingText so it survives that
 * re-inflation. A KeyboardPopup, created once, reports how far the visible frame has shrunk, and
 * shiftContent moves the bar up by that amount. Sending clears the text, hides the bar and hands
 * the message to sendCallback after a short delay.
 */
package com.vallenix.android.module.video.common.components.input;

import android.content.BroadcastReceiver;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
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
import com.vallenix.android.module.video.common.databinding.InputViewLandBinding;
import com.vallenix.android.module.video.common.databinding.InputViewPortBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.LocalBroadcastHelper;
import unnamed.LifecycleListener;
import unnamed.ViewUtils5;
import unnamed.StringUtils5;
import unnamed.BarStateListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.util.Consumer;

/**
 * @deprecated 废弃老的input组件
 */
@Deprecated
public class InputComponent implements LifecycleListener, BarStateListener {

    /**
     * parentView, lifecycleOwner and window are never assigned here; the caller must set them
     * before the first onOrientationChanged.
     */
    public ViewGroup parentView;
    public LifecycleOwner lifecycleOwner;
    public View maskView;
    public ViewGroup container;
    public TextView remainCountView;
    public TextView sendView;
    public EditText editText;
    public boolean inputVisible;
    /**
     * Copy of the edit text that outlives the views, so text typed before a rotation is put back
     * into the new layout.
     */
    public String pendingText;

    /**
     * Used here only to compute the remaining count; at the default of 0 the count shows the text
     * length as a negative number.
     */
    public int maxLength;
    public KeyboardPopup popup;
    public Window window;
    public Consumer<String> sendCallback;

    /**
     * Never registered here; when the caller sets it, onDestroy unregisters it through
     * LocalBroadcastHelper.
     */
    public BroadcastReceiver receiver;

    @Override
    public void onOrientationChanged(int orientation) {
        // The layout is inflated with attach set to true, so the old layout must be removed first
        // or both would stack in parentView.
        if (parentView.getChildCount() > 0) {
            parentView.removeAllViews();
        }
        if (ViewUtils5.isLandscape(orientation)) {
            InputViewLandBinding binding = InputViewLandBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, true);
            container = binding.inputBar;
            maskView = binding.container;
            editText = binding.inputEdit;
            remainCountView = binding.inputLimitCount;
            sendView = binding.inputSend;
        } else {
            InputViewPortBinding binding = InputViewPortBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, true);
            container = binding.inputBar;
            maskView = binding.container;
            editText = binding.inputEdit;
            remainCountView = binding.inputLimitCount;
            sendView = binding.inputSend;
        }
        attachListeners();
    }

    public final void attachListeners() {
        // mask
        maskView.setOnClickListener(this::onMaskClick);

        // edittext
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text on every change so that pendingText and the counter
                // always match what is shown.
                pendingText = editText.getText().toString();
                updateCount(maxLength, pendingText);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is added before this setText, so restoring the text also refreshes the
        // remaining count; the cursor is then put at the end.
        if (!StringUtils5.isEmpty(pendingText)) {
            editText.setText(pendingText);
            editText.setSelection(pendingText.length());
        }
        editText.requestFocus();

        // send
        sendView.setOnClickListener(this::onSendClick);

        //keyboard
        if (this.popup == null) {
            this.popup = new KeyboardPopup(lifecycleOwner, window);
            this.popup.setHeightListener(this::shiftContent);
            this.popup.show();
        } else {
            this.popup.resetHeight();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Assumes the caller added this component as an observer of lifecycleOwner's lifecycle.
        lifecycleOwner.getLifecycle().removeObserver(this);
        if (popup != null) {
            this.popup.dismissAndUnregister();
        }
        if (receiver != null) {
            LocalBroadcastHelper.getInstance(parentView.getContext()).unregisterReceiver(receiver);
        }
        parentView.removeAllViews();
    }

    /**
     * Hides the whole parent but keeps the views and pendingText, so showing it again brings back
     * the same draft.
     */
    public void hideInput() {
        KeyboardUtils.hideSoftInput(editText);
        parentView.setVisibility(View.GONE);
        inputVisible = false;
    }

    /**
     * With count 100 and a 30-character text this shows 70; a null text counts as length 0.
     */
    public final void updateCount(int count, String text) {
        int length = (text == null ? 0 : text.length());
        remainCountView.setText(String.valueOf(count - length));
    }

    /**
     * A keyboard height of 800 moves the bar up by 800 pixels, and a height of 0 puts it back in
     * place.
     */
    private void shiftContent(int height) {
        this.container.setTranslationY(-height);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        hideInput();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSendClick(View view) {
        String msg = this.editText.getText().toString();
        // An empty message shows a toast and leaves the bar open with nothing cleared.
        if (StringUtils5.isEmpty(msg)) {
            ToastUtils.showShort("请输入内容");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // pendingText is cleared as well as the field, so a later rotation cannot restore a
        // message that was already sent.
        this.pendingText = "";
        this.editText.setText("");
        hideInput();
        // msg is captured before the field is cleared; the Handler uses the click thread's looper
        // and calls sendCallback 50 ms after the bar is hidden.
        new Handler().postDelayed(() -> dispatchSend(msg), 50);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void dispatchSend(String msg) {
        if (sendCallback != null) {
            sendCallback.accept(msg);
        }
    }

    /**
     * Invisible full-height popup that measures how far the soft keyboard covers the window.
     */
    public static class KeyboardPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

        public final Window window;
        public final View anchorView;
        public final LifecycleOwner lifecycleOwner;
        /**
         * Largest visible-frame bottom seen since the last reset, used as the keyboard-closed
         * baseline.
         */
        public int maxBottom;
        public HeightListener heightListener;

        public interface HeightListener {
            void onHeightChanged(int height);
        }

        /**
         * A zero-width, full-height, transparent popup in adjust-resize mode: its visible frame
         * shrinks when the keyboard opens, but it never covers or takes any content.
         */
        public KeyboardPopup(LifecycleOwner lifecycleOwner, Window window) {
            super(window.getContext());
            this.lifecycleOwner = lifecycleOwner;
            this.window = window;
            this.anchorView = new View(window.getContext());
            setContentView(anchorView);
            this.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            setBackgroundDrawable(new ColorDrawable(0));
            setWidth(0);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setInputMethodMode(INPUT_METHOD_NEEDED);
        }

        /**
         * The posted show can run after the owner is gone, so it is skipped when there is no owner
         * or the lifecycle is already DESTROYED.
         */
        private void showPopup(View view) {
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            }
        }

        /**
         * Showing is put on the decor view's queue rather than done inline, and a popup that is
         * already showing is left alone.
         */
        public KeyboardPopup show() {
            if (!isShowing()) {
                View decorView = window.getDecorView();
                decorView.post(() -> showPopup(decorView));
            }
            return this;
        }

        /**
         * Removing the layout listener as well stops later layout passes from calling back into
         * the component after teardown.
         */
        public void dismissAndUnregister() {
            dismiss();
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            // Example: the first layout has a bottom of 2000, so maxBottom becomes 2000 and delta
            // is 0; the keyboard opens, the bottom drops to 1200 and delta is 800; when it closes,
            // delta goes back to 0.
            Rect rect = new Rect();
            anchorView.getWindowVisibleDisplayFrame(rect);
            int bottom = rect.bottom;
            if (bottom > maxBottom) {
                maxBottom = bottom;
            }

            int delta = maxBottom - bottom;
            if (heightListener != null) {
                heightListener.onHeightChanged(delta);
            }
        }

        /**
         * Setting maxBottom to 0 makes the next layout pass set a new baseline, for example after
         * a rotation changes the screen height.
         */
        public void resetHeight() {
            this.maxBottom = 0;
        }

        public KeyboardPopup setHeightListener(HeightListener heightListener) {
            this.heightListener = heightListener;
            return this;
        }
    }
}
