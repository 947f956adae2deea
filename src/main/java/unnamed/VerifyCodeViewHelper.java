/*
 * Wraps the bindings of a verification-code form: phone and code fields, a clear button, a title,
 * and back, next and send-code buttons. The setters return this so calls can be chained. Each
 * click handler runs its Runnable and then reports the click to the Sensors Data tracker.
 * startCountdown disables the send button and shows the seconds left, and it reposts itself every
 * second until the deadline passes. When that happens it restores the button's text and enables
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.vallenix.android.yingyu.account.R;
import com.vallenix.android.yingyu.account.databinding.YingyuAccountCheckCodeViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VerifyCodeViewHelper {

    public YingyuAccountCheckCodeViewBinding binding;
    public Runnable countdownRunnable;

    public VerifyCodeViewHelper(YingyuAccountCheckCodeViewBinding binding) {
        this.binding = binding;
        // This button clears the code field, not the phone field.
        binding.clearAccount.setOnClickListener(view -> onClearCodeClicked(binding, view));
    }

    public void clearPhone() {
        binding.phone.setText((CharSequence)null);
    }

    public String getCode() {
        return binding.code.getText().toString();
    }

    public String getPhone() {
        return binding.phone.getText().toString();
    }

    public VerifyCodeViewHelper setBackClickListener(Runnable runnable) {
        binding.back.setOnClickListener(view -> onBackClicked(runnable, view));
        return this;
    }

    public VerifyCodeViewHelper setConfirmClickListener(Runnable runnable) {
        binding.next.setOnClickListener(view -> onConfirmClicked(runnable, view));
        return this;
    }

    public VerifyCodeViewHelper setTipText(String str) {
        this.binding.title.setText(str);
        return this;
    }

    public VerifyCodeViewHelper startCountdown(final long deadline) {
        // toSeconds truncates. With 4500 ms left the button shows "4s", and with 999 ms left
        // seconds is 0, so the button is restored.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(deadline - System.currentTimeMillis());
        TextView textView = this.binding.getVeriCode;
        // Resetting the runnable to null lets the next countdown build a fresh runnable that
        // carries its own deadline.
        if (seconds <= 0) {
            textView.setText(R.string.yingyu_account_get_verify_code);
            textView.setEnabled(true);
            this.countdownRunnable = null;
        } else {
            textView.setEnabled(false);
            textView.setText(String.format(Locale.getDefault(), "%ds", seconds));
            // The runnable is built once per countdown, so it keeps the deadline from the call that
            // started it. Each call to this method posts it again.
            if (this.countdownRunnable == null) {
                this.countdownRunnable = () -> refreshCountdown(deadline);
            }
            // After one second the runnable calls refreshCountdown, which calls startCountdown
            // again with the same deadline.
            textView.postDelayed(this.countdownRunnable, TimeUnit.SECONDS.toMillis(1L));
        }
        return this;
    }

    public VerifyCodeViewHelper setSendCodeClickListener(Runnable runnable) {
        binding.getVeriCode.setOnClickListener(view -> onSendCodeClicked(runnable, view));
        return this;
    }

    private void refreshCountdown(long deadline) {
        startCountdown(deadline);
    }

    @SensorsDataInstrumented
    public static void onClearCodeClicked(YingyuAccountCheckCodeViewBinding binding, View view) {
        binding.code.setText((CharSequence)null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onSendCodeClicked(Runnable runnable, View view) {
        runnable.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onConfirmClicked(Runnable runnable, View view) {
        runnable.run();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onBackClicked(Runnable runnable, View view) {
        // A null runnable is skipped and the click is still tracked.
        if (runnable != null) {
            runnable.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
