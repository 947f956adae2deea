package unnamed;

/**
 * The default handling of {@link ListenTrainingHost}'s calls, for implementations that do their
 * own work and then hand on: coming into view does nothing more, leaving the view pauses.
 */
public final class FragmentCallback {

    private FragmentCallback() {
    }

    public static void visible(ListenTrainingHost host) {
    }

    public static void notifyVisible(ListenTrainingHost host) {
        visible(host);
    }

    public static void onVisible(ListenTrainingHost host) {
        visible(host);
    }

    public static void notifyShow(ListenTrainingHost host) {
        visible(host);
    }

    public static void onPageShown(ListenTrainingHost host) {
        visible(host);
    }

    private static void invisible(ListenTrainingHost host) {
        host.pause();
    }

    public static void notifyInvisible(ListenTrainingHost host) {
        invisible(host);
    }

    public static void onInvisible(ListenTrainingHost host) {
        invisible(host);
    }

    public static void onHidden(ListenTrainingHost host) {
        invisible(host);
    }

    /** Nothing is held by default, so there is nothing to release. */
    public static void releasePresenter(ListenTrainingHost host) {
    }
}
