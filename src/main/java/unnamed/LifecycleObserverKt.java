package unnamed;

/** Default no-op implementations of the lifecycle callbacks. */
public final class LifecycleObserverKt {

    /**
     * Each method ignores both arguments and returns at once, so nothing is observed and nulls are
     * accepted.
     */
    public static void onCreate(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

    public static void onStart(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

    public static void onResume(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

    public static void onPause(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

    public static void onStop(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

    public static void onDestroy(LifecycleCallbacks observer, LifecycleProvider owner) {
    }

}
