package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the host activities that registered while they live; there is one watcher only once it
 * has been installed.
 */
public class ActivityWatcher {

    private static ActivityWatcher instance;

    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<>());

    public static ActivityWatcher getInstance() {
        return instance;
    }

    public static void install() {
        if (instance == null) {
            instance = new ActivityWatcher();
        }
    }

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
