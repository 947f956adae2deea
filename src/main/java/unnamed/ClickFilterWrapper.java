/*
 * Wraps click listeners so that a settable filter can swallow clicks. When the filter returns true
 * for the view, the wrapped listener is skipped. The click is reported to the tracking helper in
 * both cases.
 */
package unnamed;

import android.view.View;

import androidx.arch.core.util.Function;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClickFilterWrapper {
    public Function<View, Boolean> clickFilter;

    @SensorsDataInstrumented
    private void handleClick(View.OnClickListener vm, View view) {
        // A null filter lets every click reach the listener.
        if (clickFilter != null && clickFilter.apply(view)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            vm.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setClickFilter(Function<View, Boolean> fun) {
        this.clickFilter = fun;
    }

    public View.OnClickListener wrapListener(View.OnClickListener vm) {
        return view -> handleClick(vm, view);
    }
}
