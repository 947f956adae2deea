package unnamed;

import android.view.View;

import androidx.arch.core.util.Function;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClickTrackingWrapper {

    public Function<View, Boolean> clickFilter;

    /**
     * Wraps a given OnClickListener so that each click goes through dispatchClick
     *
     * @param listener to wrap
     * @return a wrapped {@link android.view.View.OnClickListener View.OnClickListener}
     */
    public View.OnClickListener wrapListener(final View.OnClickListener listener) {
        // Each call returns a new wrapper, and every click on it goes through dispatchClick.
        return v -> dispatchClick(listener, v);
    }

    /**
     * Invoked on each click of a wrapped listener; skips the listener when the filter accepts the view
     *
     * @param listener to delegate the call to
     * @param view triggering the click
     */
    @SensorsDataInstrumented
    private void dispatchClick(View.OnClickListener listener, View view) {
        // The listener runs only when there is no filter or the filter returns false. The click is
        // tracked in both branches. The filter must return a non-null Boolean, because the result
        // is unboxed.
        if (clickFilter == null || !clickFilter.apply(view)) {
            listener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public void setClickFilter(Function<View, Boolean> clickFilter) {
        this.clickFilter = clickFilter;
    }
}
