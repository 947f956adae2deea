package unnamed;

import android.content.Context;

/**
 * Sizes of the system bars, in pixels.
 */
public final class DisplayUtils2 {

    /** The status bar's height, or 0 when the system does not name one. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
