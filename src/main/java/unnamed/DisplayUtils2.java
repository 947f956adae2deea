package unnamed;

import android.content.Context;

/**
 * Sizes of the system bars, in pixels.
 */
public final class DisplayUtils2 {

    /** The status bar's height (DefaultSizes reads it from the system resources). */
    public static int getStatusBarHeight(Context context) {
        return DefaultSizes.getStatusBarHeight();
    }
}
