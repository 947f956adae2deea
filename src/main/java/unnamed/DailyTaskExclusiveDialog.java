/*
 * Dialog that shows an image loaded from topUrl above stay and exit buttons, and sends a numeric
 * analytics event when it is constructed and when either button is tapped. The back key is always
 * reported as handled, so it cannot dismiss the dialog. Stay only dismisses, while exit first runs
 * the caller's listener, if one is given, and then dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DailyTaskExclusiveDialog extends BaseDialog {
    public DailyTaskExclusiveDialog(@NonNull Context context, DialogManager dialogManager, Listener listener,
            String topUrl, View.OnClickListener exitClick) {
        super(context, dialogManager, listener);
        setContentView(R.layout.yingyu_daily_task_exclusive_program_dialog);
        setOnKeyListener(DailyTaskExclusiveDialog::isBackKey);
        ImageView top = findViewById(R.id.award);
        findViewById(R.id.stay).setOnClickListener(this::onStayClicked);
        // The lambda carries the caller's exitClick, which may be null, into onExitClicked.
        findViewById(R.id.exit).setOnClickListener(v -> onExitClicked(exitClick, v));
        CetImageUtil.loadImage(top, topUrl);
        AnalyticsTracker.trackById(50020067L);
    }

    @SensorsDataInstrumented
    private void onStayClicked(View v) {
        dismiss();
        AnalyticsTracker.trackById(50020069L);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onExitClicked(View.OnClickListener exitClick, View v) {
        // The caller's listener runs before dismiss(), and a null listener is skipped.
        if (exitClick != null) {
            exitClick.onClick(v);
        }
        dismiss();
        AnalyticsTracker.trackById(50020068L);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Returns true for every back-key event, down and up alike, which marks it handled. Other keys
     * return false and keep their default handling.
     */
    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
