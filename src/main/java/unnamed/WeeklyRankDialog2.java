/*
 * Dialog that shows the user's predicted-score rank. A tap anywhere on the root dismisses it, and
 * it closes itself after five seconds if it is still open.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ti.databinding.TiWeeklyRankTopTenDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WeeklyRankDialog2 extends BaseDialog {
    @ViewBinding
    public TiWeeklyRankTopTenDialogBinding binding;

    public int rank;

    public WeeklyRankDialog2(FbActivity activity, int rank) {
        super(activity, activity.getDialogManager3(), null);
        this.rank = rank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.getRoot().setOnClickListener(this::onDismissClick);
        // The delay is 5000 ms. The posted task checks isShowing because a tap may already have
        // dismissed the dialog.
        binding.getRoot().postDelayed(this::dismissIfShowing, 5000);
        binding.rank.setText(String.format("预测分排名获得第%d名", rank));
    }

    private void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    @SensorsDataInstrumented
    private void onDismissClick(View v) {
        dismiss();
        // Reports the click to the analytics SDK after the dialog has been dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
