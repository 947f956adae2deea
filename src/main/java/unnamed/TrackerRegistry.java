/*
 * Lazily created shared holder for two tracker slots with the same track signature. The fields are
 * public and set directly, since no setters exist, and each getter returns null until its slot is
 * assigned.
 */
package unnamed;

import android.content.Context;

public class TrackerRegistry {
    public static TrackerRegistry instance;
    public PrimaryTracker primaryTracker;
    public SecondaryTracker secondaryTracker;

    public interface PrimaryTracker {
        void track(Context context, String name, long value);
    }

    public interface SecondaryTracker {
        void track(Context context, String name, long value);
    }

    public static TrackerRegistry getInstance() {
        // The first check skips locking once the instance exists, and the second one inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (TrackerRegistry.class) {
                if (instance == null) {
                    instance = new TrackerRegistry();
                }
            }
        }
        return instance;
    }

    public PrimaryTracker getPrimaryTracker() {
        return this.primaryTracker;
    }

    public SecondaryTracker getSecondaryTracker() {
        return this.secondaryTracker;
    }
}
