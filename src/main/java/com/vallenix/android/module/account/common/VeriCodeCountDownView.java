/*
 * Text view that acts as a send-verification-code button with a 60-second cooldown. startCountDown
 * disables it and rewrites its text every second, and the send label comes back when the timer
 * ends or resetCountDown runs. While no countdown is running, a linked phone input enables the
 * button only when its text passes RegUtils.isPhoneNumber. The counting flag stops that watcher
 * from re-enabling the button during a countdown.
 */
package com.vallenix.android.module.account.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.common.util.RegUtils;
import com.vallenix.android.module.account.R;

import java.util.Locale;

public class VeriCodeCountDownView extends AppCompatTextView {

    public CountDownTimer countDownTimer;
    /**
     * True from startCountDown until the timer finishes or is reset.
     */
    public boolean counting = false;
    public EditText relatedPhoneInput;

    public VeriCodeCountDownView(Context context) {
        super(context);
    }

    public VeriCodeCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VeriCodeCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The button is enabled regardless of the linked phone input, and counting is cleared.
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counting = false;
        setText(R.string.account_send_verification);
        setEnabled(true);
    }

    public void startCountDown() {
        // Cancelling any earlier timer keeps two countdowns from writing the text at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        counting = true;
        setEnabled(false);

        // 60,000 ms in total, ticking every 1,000 ms.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 59,400 ms left shows as 59.
                setText(String.format(Locale.getDefault(),
                        getResources().getString(R.string.account_wait_send_verification_again), l / 1000));
            }

            @Override
            public void onFinish() {
                setText(R.string.account_send_verification);
                counting = false;
                // Without a linked input the button simply re-enables.
                setEnabled(relatedPhoneInput == null || RegUtils.isPhoneNumber(relatedPhoneInput.getText().toString()));
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the timer from updating a view that has left the window.
        if (counting) {
            resetCountDown();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The disabled state is also shown as half opacity.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setRelatedPhoneInputView(LoginInputCell inputCell) {
        relatedPhoneInput = inputCell.getInputView();
        final String initPhone = relatedPhoneInput.getText().toString();
        // The initial state comes from text already in the field, before any edit.
        setEnabled(RegUtils.isPhoneNumber(initPhone));
        relatedPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!counting) {
                    setEnabled(RegUtils.isPhoneNumber(s.toString()));
                }
            }
        });
    }
}
