/*
 * Returns the smaller value, preferring a when both compare equal.
 */
package unnamed;

public final class ComparableUtils {

    public static <T extends Comparable<? super T>> T min(T a, T b) {
        return a.compareTo(b) > 0 ? b : a;
    }
}
