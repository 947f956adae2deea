/*
 * Parses a color string and returns 0 when the library rejects it, instead of throwing.
 */
package unnamed;

import android.graphics.Color;

public class SafeColorParser {
    public static int parseColorSafely(String colorStr) {
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
