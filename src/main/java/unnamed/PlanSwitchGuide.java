package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Leads the user to the plan switch of the daily task page once the current module is passed:
 * the page scrolls so the switch button is in view.
 */
public final class PlanSwitchGuide {

    public static void show(Activity activity, NestedScrollView scrollView, View planSwitch) {
        if (activity == null || activity.isFinishing() || scrollView == null || planSwitch == null) {
            return;
        }
        scrollView.post(() -> scrollView.smoothScrollTo(0, Math.max(0, planSwitch.getTop())));
    }
}
