/*
 * Shows a cancelable dialog with an optional info message and a confirm button, and reports each
 * tap to SensorsData after acting on it. Taps on the content view outside the inner background
 * cancel the dialog, while taps on the background itself are only tracked and leave the dialog
 * open.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.cet.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AwardMaxDialog extends BaseDialog {

    /**
     * When null or empty, the layout's own text is left in place.
     */
    public String infoText;

    public AwardMaxDialog(@NonNull Context context, DialogManager dialogManager,
                          Listener listener, String infoText) {
        super(context, dialogManager, listener);
        this.infoText = infoText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.cet_exercise_ability_award_max_dialog, null);
        setContentView(contentView);

        setCancelable(true);
        // Touches outside the window also cancel, in addition to the close tap on the content
        // view.
        setCanceledOnTouchOutside(true);

        if (!TextUtils.isEmpty(infoText)) {
            TextView infoTextView = findViewById(R.id.dialog_info);
            infoTextView.setText(infoText);
        }

        findViewById(R.id.dialog_btn).setOnClickListener(v -> {
            onConfirmClick(v);
        });

        // This listener consumes taps on the inner background, so they never reach the content
        // view's cancel listener.
        findViewById(R.id.dialog_bg)
                .setOnClickListener(v -> onBackgroundClick(v));

        contentView.setOnClickListener(v -> {
            onCloseClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // dismiss closes without a cancel event; onCloseClick uses cancel instead, which also
        // notifies cancel listeners.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onBackgroundClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
