package unnamed;

/**
 * The play page's live type (1 live, 2 replay, 3 recorded, as TrackingHelper names them).
 */
public final class LiveTypeUtils {

    private LiveTypeUtils() {
    }

    public static boolean isLive(int liveType) {
        return liveType == 1;
    }
}
