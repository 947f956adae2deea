package unnamed;

/**
 * Analytics hook run when the user opens one of their manual reviews from the sale center's
 * history list. The event it records is not in the tree, so it records nothing.
 */
public final class HistoryOpenTracker {
    public static void onOpen() {
    }
}
