/*
 * Decides whether a key point is shown, returning false for any listener and item and ignoring
 * both arguments.
 */
package unnamed;

import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.ti.api.KeyPointItem;

public final class KeyPointFilter {
    public static boolean shouldShowKeyPoint(HomePageAdapter.KeyPointListener listener,
                                             KeyPointItem keyPoint) {
        return false;
    }
}
