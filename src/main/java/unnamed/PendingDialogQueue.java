/*
 * Collects guide steps per activity in a static map with weak keys. Steps added by several callers
 * are shown together in one ActivityHelper3 when showPending runs. An activity that is no longer
 * reachable loses its entry to garbage collection.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guide steps waiting to be shown on an activity; showPending shows them all in one guide and
 * empties the queue.
 */
public class PendingDialogQueue {

    private static final Map<Activity, List<GuideStep>> PENDING = new WeakHashMap<>();

    public static void add(Activity activity, List<GuideStep> steps) {
        List<GuideStep> queue = PENDING.get(activity);
        // The first add for an activity creates its list, and later adds append in call order.
        if (queue == null) {
            queue = new ArrayList<>();
            PENDING.put(activity, queue);
        }
        queue.addAll(steps);
    }

    public static boolean hasPending(Activity activity) {
        List<GuideStep> queue = PENDING.get(activity);
        return queue != null && !queue.isEmpty();
    }

    public static void clear(Activity activity) {
        PENDING.remove(activity);
    }

    public static void showPending(Activity activity, ActivityHelper3.GuideStepListener listener) {
        // Removing before showing means a second call shows nothing unless new steps were added in
        // between.
        List<GuideStep> queue = PENDING.remove(activity);
        if (queue == null || queue.isEmpty()) {
            return;
        }
        ActivityHelper3 helper = new ActivityHelper3(activity);
        helper.setListener(listener);
        helper.show(queue);
    }
}
