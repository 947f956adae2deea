package unnamed;

import android.app.ActivityThread;
import android.graphics.Color;

/**
 * Colors: a color resource's value, a color with another alpha, and a color's "#RRGGBB" text.
 */
public class ColorUtils3 {

    public static int getColor(int colorRes) {
        return ActivityThread.currentApplication().getColor(colorRes);
    }

    public static int a(int colorRes) {
        return getColor(colorRes);
    }

    /** The color with the alpha (0 to 1) in place of its own. */
    public static int applyAlpha(int color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int withAlpha(int color, float alpha) { return applyAlpha(color, alpha); }
    public static int adjustAlpha(int color, float alpha) { return applyAlpha(color, alpha); }

    /** "#RRGGBB" of the color, without its alpha. */
    public static String toColorString(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
