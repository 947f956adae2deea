package unnamed;

import android.view.View;

/**
 * Click tracking by event name for a tapped view (MemberGuideManger's guide buttons).
 */
public final class ViewTracker {

    private ViewTracker() {
    }

    public static void trackClick(View view, String event) {
        AnalyticsEventBuilder.recordClick(event);
    }
}
