/*
 * Shows a tip dialog built from the cet_common_tip_dialog layout on the activity's dialog manager.
 * The title view is hidden when the title is null or empty, and the "never notify" button appears
 * only when a listener is passed. Each button runs its callback first, then dismisses the dialog,
 * then reports the click to the analytics helper.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.cet.common.R;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CetTipDialogs {
    /**
     * Same dialog with no action behind the main button, so that button only closes it.
     */
    public static void showTipDialog(FbActivity activity, String title, String message, String buttonMessage, View.OnClickListener neverShowListener) {
        showTipDialogWithAction(activity, title, message, buttonMessage, null, neverShowListener);
    }

    public static void showTipDialogWithAction(FbActivity activity, String title, String message, String buttonMessage, Runnable action,
                                               View.OnClickListener neverShowListener) {
        // The anonymous BaseDialog captures the arguments, so each call builds and shows a fresh
        // dialog and nothing is kept between calls.
        new BaseDialog(activity, activity.getDialogManager3(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View view = LayoutInflater.from(activity).inflate(R.layout.cet_common_tip_dialog, null);
                setContentView(view);

                // Message and button text are set exactly as given. The never-notify click handler
                // is attached even when that button is hidden.
                new ViewHelper2(view)
                        .setVisibility(R.id.dialog_title, TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE)
                        .setText(R.id.dialog_title, title)
                        .setText(R.id.dialog_message, message)
                        .setText(R.id.know_btn, buttonMessage)
                        .setVisibility(R.id.never_notify_btn, neverShowListener != null ? View.VISIBLE : View.GONE)
                        .setOnClickListener(R.id.never_notify_btn, clickedView -> handleNeverNotify(neverShowListener, clickedView))
                        .setOnClickListener(R.id.know_btn, clickedView -> {
                            handleKnow(action, clickedView);
                        });
            }


            @SensorsDataInstrumented
            private void handleNeverNotify(View.OnClickListener neverShowListener, View clickedView) {
                // The listener runs before dismiss. If it throws, the dialog stays open and the
                // click is not tracked.
                if (neverShowListener != null) {
                    neverShowListener.onClick(clickedView);
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            }

            @SensorsDataInstrumented
            private void handleKnow(Runnable action, View clickedView) {
                // A null action is allowed and means the button only closes the dialog.
                if (action != null) {
                    action.run();
                }
                dismiss();
                // Tracking comes last, after the action and the dismiss have both completed.
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
            }

        }.show();
    }
}
