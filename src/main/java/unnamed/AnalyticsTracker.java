/*
 * Abstract analytics backend held in one static slot. Code that assigns `instance` chooses the
 * backend, and getInstance falls back to the do-nothing NO_OP object while that slot is null, so
 * its callers never receive null. The static track helpers send an event to trackEvent, or to
 * trackEventWithProperties when the extra arguments form key/value pairs, passing the application
 * context from Utils.getApp().
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsTracker {
    /**
     * Backend used by every static helper; while it is unset, getInstance hands out NO_OP instead.
     */
    public static AnalyticsTracker instance;
    /**
     * Fallback whose six methods all do nothing, so events sent before a backend is set are
     * dropped silently.
     */
    public static AnalyticsTracker NO_OP = new AnalyticsTracker() {
        @Override
        public void init(Context context) {
        }

        @Override
        public void trackEvent(Context context, String str) {
        }

        @Override
        public void trackEventWithProperties(Context context, String str, Map<String, String> map) {
        }

        @Override
        public void login(String str) {
        }

        @Override
        public void setUserProperty(String str) {
        }

        @Override
        public void setSuperProperty(String str) {
        }
    };

    public abstract void init(Context context);

    public abstract void login(String str);

    public abstract void setSuperProperty(String str);

    public abstract void setUserProperty(String str);

    public abstract void trackEvent(Context context, String str);

    public abstract void trackEventWithProperties(Context context, String str, Map<String, String> map);

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            return NO_OP;
        }
        return instance;
    }

    /**
     * Uses the decimal text of the id as the event name, e.g. 42 becomes "42".
     */
    public static void trackById(long id, Object... args) {
        track(String.valueOf(id), args);
    }

    public static void track(String str, Object... args) {
        if (getInstance() != null) {
            // With zero or one extra argument no pair can form, so the event goes to trackEvent
            // and a lone argument is dropped.
            if (args.length > 1) {
                // Extra arguments are read as key/value pairs.
                Map<String, String> hashMap = new HashMap<>();
                int i = 0;
                while (true) {
                    if (i < args.length) {
                        int valueIndex = i + 1;
                        if (valueIndex < args.length) {
                            // Keys and values pass through String.valueOf, so a null argument
                            // becomes "null" and a repeated key keeps its last value.
                            hashMap.put(String.valueOf(args[i]), String.valueOf(args[valueIndex]));
                            i += 2;
                        } else {
                            // An odd count leaves a trailing key with no value; it is logged and
                            // skipped, but the pairs already read are still sent, e.g. ("a", 1,
                            // "b") sends {a=1}.
                            Log.e(AnalyticsTracker.class.getSimpleName(), "ERROR!! wrong arguments " + args.length);
                            break;
                        }
                    } else {
                        break;
                    }
                }
                getInstance().trackEventWithProperties(com.blankj.utilcode.util.Utils.getApp(), String.valueOf(str), hashMap);
                return;
            }
            getInstance().trackEvent(com.blankj.utilcode.util.Utils.getApp(), String.valueOf(str));
        }
    }
}
