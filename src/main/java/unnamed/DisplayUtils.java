/*
 * Caches the screen's metrics, dpi and density in static fields; init must run before any are
 * read.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtils {
    public static float densityDpi;
    public static DisplayMetrics displayMetrics;
    public static float density;

    public static void init(Context context) {
        displayMetrics = new DisplayMetrics();
        densityDpi = (displayMetrics = context.getResources().getDisplayMetrics()).densityDpi;
        // Density is dpi divided by the 160 dpi baseline, for example 480 dpi gives 3.0.
        density = densityDpi / 160.0F;
    }
}
