package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Page view tracking of the home activities: a view is counted each time the page resumes.
 */
public class PageTracker {

    public static void pageCreate(Activity activity) {
        Log.d("PageTracker", "create " + activity.getClass().getSimpleName());
    }

    public static void pageResume(Activity activity) {
        AnalyticsEventBuilder.recordPage(activity.getClass().getSimpleName());
    }
}
