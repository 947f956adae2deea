/*
 * View holder for a footer item built through its view binding. Clicks on the root view go to a
 * listener supplied by the caller, and each click is then reported to Sensors Data analytics.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.databinding.MomentResumeItemFooterBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ResumeFooterViewHolder  extends BindingViewHolder<MomentResumeItemFooterBinding> {

    public ResumeFooterViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentResumeItemFooterBinding.class);
    }

    // 转发点击并上报点击埋点
    @SensorsDataInstrumented
    public static void handleClick(View.OnClickListener listener, View view) {
        listener.onClick(view);
        // Tracking runs after the listener returns, so a listener that throws skips the report.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindClickListener(View.OnClickListener listener) {
        // Replaces any earlier click listener on the root view; each click goes through
        // handleClick.
        binding.getRoot().setOnClickListener(view -> handleClick(listener, view));
    }

}
