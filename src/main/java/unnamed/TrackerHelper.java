package unnamed;

import android.app.Activity;

/**
 * Per-activity tracking state, created with its activity.
 */
public class TrackerHelper {

    public final Activity activity;

    public TrackerHelper(Activity activity) {
        this.activity = activity;
    }
}
