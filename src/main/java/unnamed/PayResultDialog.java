/*
 * Payment result dialog with an icon, a message and an action button. Three static helpers set it
 * up for failure, success or pending, and show it only while the activity is neither finishing nor
 * destroyed. The constructor binds the action button to dismiss and then run the callback, and the
 * cancel button, shown only for failure, just dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.vallenix.android.business.pay.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PayResultDialog extends Dialog {

    /**
     * The failure variant is the only one that turns on the cancel button, next to the retry
     * action.
     */
    public static void showPaymentFailed(Activity activity, Runnable onRetryClicked) {
        Dialog dialog = new PayResultDialog(activity, R.drawable.pay_fail_icon,
                activity.getString(R.string.pay_failed),
                activity.getString(R.string.retry), onRetryClicked, true);
        // The dialog is built before this check, so when the activity is going away it is never
        // shown and the callback cannot run.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    /**
     * The success dialog uses the finish text on the action button, and the callback passed in
     * runs when that button is tapped.
     */
    public static void showPaymentSucceeded(Activity activity, Runnable onRetryClicked) {
        Dialog dialog = new PayResultDialog(activity, R.drawable.pay_ok_icon,
                activity.getString(R.string.pay_succ), activity.getString(R.string.finish),
                onRetryClicked, false);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public static void showPaymentPending(Activity activity, Runnable onConfirmClicked) {
        Dialog dialog = new PayResultDialog(activity, R.drawable.pay_on_way_icon,
                "订单正在支付中", activity.getString(R.string.btn_know),
                onConfirmClicked, false);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public PayResultDialog(@NonNull Context context, @DrawableRes int icon, String message,
            String retryText, Runnable onRetryClicked, boolean showCancel) {
        super(context, com.vallenix.android.common.R.style.Fb_Dialog);
        setContentView(getLayoutInflater().inflate(R.layout.pay_result_dialog, null));
        ((ImageView)findViewById(R.id.icon)).setImageResource(icon);
        ((TextView) findViewById(R.id.message)).setText(message);
        ((TextView) findViewById(R.id.retry_text)).setText(retryText);
        // Visibility is set in both branches, so the result does not rely on the layout's default.
        if (!showCancel) {
            findViewById(R.id.cancel).setVisibility(View.GONE);
        } else {
            findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.cancel).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        findViewById(R.id.retry).setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs; a null callback just closes it.
            dismiss();
            if (onRetryClicked != null) {
                onRetryClicked.run();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
