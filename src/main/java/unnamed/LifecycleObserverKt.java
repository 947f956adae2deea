package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Default no-op implementations of the lifecycle callbacks. */
public final class LifecycleObserverKt {

    /**
     * Each method ignores both arguments and returns at once, so nothing is observed and nulls are
     * accepted.
     */
    public static void onCreate(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

    public static void onStart(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

    public static void onResume(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

    public static void onPause(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

    public static void onStop(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

    public static void onDestroy(LifecycleCallbacks observer, LifecycleOwner owner) {
    }

}
