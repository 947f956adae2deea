/*
 * Confirmation dialog with an optional title, an optional message and two buttons; its settings
 * come from a Builder and are copied into final fields. onCreate inflates the vertical alert
 * layout and hides any title, message or button whose text is empty, so a dialog with no
 * cancelText shows a single button. The confirm and negative buttons dismiss and then call
 * ConfirmListener.onConfirm or onCancel2. A back press or a tap on the root area cancels and
 * reaches Listener.onCancel instead. Each click is also reported to Sensors Data tracking.
 */
package com.vallenix.android.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.databinding.AlertDialogVerticalBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringUtils5;

/**
 * 通用确认弹窗
 */
public class ConfirmDialog extends BaseDialog {

    @Nullable
    public final CharSequence titleText;
    @Nullable
    public final CharSequence messageText;
    @Nullable
    public final CharSequence confirmText;
    @Nullable
    public final CharSequence cancelText;
    @ColorInt
    public final int confirmTextColor;
    @ColorInt
    public final int cancelTextColor;

    public AlertDialogVerticalBinding binding;

    public final boolean cancelable;
    public final int titleGravity;
    public final int messageGravity;

    /**
     * The listener is stored as the base Listener; taking only a ConfirmListener here is what lets
     * the click handlers cast it back.
     */
    public ConfirmDialog(Context context, DialogManager dialogManager,
                         @Nullable CharSequence titleText, @Nullable CharSequence messageText,
                         @Nullable CharSequence confirmText, @Nullable CharSequence cancelText,
                         @ColorInt int confirmTextColor, @ColorInt int cancelTextColor,
                         int titleGravity, int messageGravity, boolean cancelable,
                         ConfirmListener listener) {
        super(context, dialogManager, listener);
        this.dialogManager = dialogManager;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.confirmTextColor = confirmTextColor;
        this.cancelTextColor = cancelTextColor;
        this.cancelable = cancelable;
        this.titleGravity = titleGravity;
        this.messageGravity = messageGravity;
    }

    public static class Builder {
        public final Context context;
        public DialogManager dialogManager;

        public CharSequence title;
        public CharSequence message;
        /**
         * Both button texts start non-empty, so both buttons show unless a caller sets one to null
         * or empty.
         */
        public CharSequence confirmText = "确定";
        public CharSequence cancelText = "取消";

        /**
         * No setter exists for the colors, so they stay 0, keeping the layout's colors, unless the
         * public fields are assigned directly.
         */
        public int confirmTextColor;
        public int cancelTextColor;

        public int titleGravity = Gravity.CENTER;
        public int messageGravity = Gravity.CENTER;

        /**
         * When true, back press and root taps cancel the dialog; see onCreate.
         */
        public boolean cancelable = true;

        public ConfirmListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogManager(DialogManager dialogManager) {
            this.dialogManager = dialogManager;
            return this;
        }

        public Builder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(CharSequence confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(CharSequence cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(context, dialogManager, title, message, confirmText, cancelText,
                    confirmTextColor, cancelTextColor, titleGravity, messageGravity, cancelable, listener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any content set by BaseDialog.onCreate with this binding's root.
        binding = AlertDialogVerticalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A clickable content panel consumes its own taps, so touches inside the card never reach
        // the root listener that cancels the dialog.
        if (cancelable) {
            binding.dialogContent.setClickable(true);
        }
        binding.dialogTitle.setText(titleText);
        binding.dialogTitle.setGravity(titleGravity);
        binding.dialogTitle.setVisibility(StringUtils5.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        binding.dialogMessage.setText(messageText);
        binding.dialogMessage.setGravity(messageGravity);
        binding.dialogMessage.setVisibility(StringUtils5.isEmpty(messageText) ? View.GONE : View.VISIBLE);

        if (StringUtils5.isEmpty(cancelText)) {
            binding.negativeTextView.setVisibility(View.GONE);
        } else {
            // 0 means no color was given, and the layout's text color stays.
            if (cancelTextColor != 0) {
                binding.negativeTextView.setTextColor(cancelTextColor);
            }
            binding.negativeTextView.setText(cancelText);
            binding.negativeTextView.setVisibility(View.VISIBLE);
        }

        if (StringUtils5.isEmpty(confirmText)) {
            binding.positiveButton.setVisibility(View.GONE);
        } else {
            if (confirmTextColor != 0) {
                binding.positiveButton.setTextColor(confirmTextColor);
            }
            binding.positiveButton.setText(confirmText);
            binding.positiveButton.setVisibility(View.VISIBLE);
        }

        binding.positiveButton.setOnClickListener(this::onConfirmClick);
        binding.negativeTextView.setOnClickListener(this::onCancelClick);
        // Controls back-key cancellation; outside taps are handled by the root listener below,
        // which is installed only when cancelable.
        setCancelable(cancelable);
        if (cancelable) {
            binding.getRoot().setOnClickListener(this::onRootClick);
        }
    }

    @SensorsDataInstrumented
    private void onRootClick(View view) {
        // cancel() runs BaseDialog's cancel handler, which calls Listener.onCancel, and then the
        // dismiss path, but never onCancel2.
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        // Dismissal is requested before the callback, so onConfirm runs with the dialog already
        // closing. On an AppCompatActivity host whose context is invalid the window stays open,
        // but the callback still fires.
        dismiss();
        if (listener != null) {
            ((ConfirmListener) listener).onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        // The negative button reports onCancel2, which is separate from Listener.onCancel; only
        // cancel() triggers the latter.
        dismiss();
        if (listener != null) {
            ((ConfirmListener) listener).onCancel2();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * onCancel2 belongs to the negative button; the inherited onCancel and onDismiss still come
     * from BaseDialog's handlers.
     */
    public interface ConfirmListener extends BaseDialog.Listener {
        void onConfirm();

        void onCancel2();
    }
}
