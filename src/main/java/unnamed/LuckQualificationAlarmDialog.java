/*
 * A reminder dialog whose whole setup happens in its constructor. The constructor inflates the
 * layout and writes the forecast and energy counts, hiding the forecast row unless forecast is
 * positive. It then builds the bottom text from dayLeft. A tap on the root view only dismisses the
 * dialog, while a tap on the background first runs the optional click listener and then dismisses
 * it; both taps record their own tracking id, and another id is recorded when the dialog is
 * constructed.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.dailytask.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LuckQualificationAlarmDialog extends BaseDialog {
    public LuckQualificationAlarmDialog(@NonNull Context context,
                                        DialogManager dialogManager,
                                        BaseDialog.Listener listener,
                                        final View.OnClickListener clickListener,
                                        int forecast,
                                        int energy,
                                        int dayLeft) {
        super(context, dialogManager, listener);
        setContentView(R.layout.yingyu_daily_task_luck_qualification_dialog_alarm_reminder_dialog);

        TextView bottomContent = findViewById(R.id.bottomContent);
        TextView forecastTV = findViewById(R.id.forecast);
        View forecastRootView = findViewById(R.id.forecastRootView);
        TextView energyTV = findViewById(R.id.energy);
        forecastTV.setText(String.valueOf(forecast));
        energyTV.setText(String.valueOf(energy));

        // A forecast of zero or less hides the whole forecast row, not just the number.
        if (forecast <= 0) {
            forecastRootView.setVisibility(View.GONE);
        }

        SpannableStringBuilder bottomContentContent = new SpannableStringBuilder();
        // With dayLeft 3 the text reads "再来", then a highlighted "3天", then "即可获得全勤奖"; zero or
        // negative dayLeft shows the single completed-award sentence instead.
        if (dayLeft > 0) {
            DailyTaskUtil.appendSpannedText(bottomContentContent, "再来");
            DailyTaskUtil.appendSpannedText(bottomContentContent, String.valueOf(dayLeft) + "天", new ForegroundColorSpan(0xFFF9FF28));
            DailyTaskUtil.appendSpannedText(bottomContentContent, "即可获得全勤奖");
        } else {
            DailyTaskUtil.appendSpannedText(bottomContentContent, "全勤奖已获得，继续完成任务赚取能量吧");
        }
        bottomContent.setText(bottomContentContent);

        findViewById(R.id.rootView).setOnClickListener(v -> {
            dismiss();
            AnalyticsTracker.trackById(50020072L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        findViewById(R.id.background).setOnClickListener(v -> {
            // The caller's listener runs before dismiss, and a null listener only skips that step.
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            dismiss();
            AnalyticsTracker.trackById(50020071L);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Recorded once for each dialog that is constructed, before it is shown.
        AnalyticsTracker.trackById(50020070L);
    }
}
