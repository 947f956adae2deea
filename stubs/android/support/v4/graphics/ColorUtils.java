// Stands in for the old Android support library name android.support.v4.graphics.ColorUtils (not served here), which the
// SmartRefreshLayout 2.x AARs (io.github.scwang90, built against the support library) link against; compositeColors is androidx's (the footer's ball colour).
package android.support.v4.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
