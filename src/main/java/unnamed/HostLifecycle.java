package unnamed;

import android.app.Activity;

/**
 * Whether a host activity can still show things, and its release when it is destroyed.
 */
public class HostLifecycle {

    public static boolean isHostAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void releaseHost(Activity activity) {
        ActivityWatcher watcher = ActivityWatcher.getInstance();
        if (watcher != null) {
            watcher.unregister(activity);
        }
    }
}
