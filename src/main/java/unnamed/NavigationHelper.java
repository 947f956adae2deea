package unnamed;

/**
 * Called just before a search hit opens its preview. Nothing in the tree says what it readies
 * (no state is read back by the preview), so it does nothing.
 */
public final class NavigationHelper {
    public static void prepare() {
    }
}
