/*
 * Turns Android color ints and class names into CSS text.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.media3.common.util.Util;

public final class CssUtils {

    public static String toRgbaString(@ColorInt int c) {
        // For 0x80FF0000 this gives "rgba(255,0,0,0.502)", since 128/255 rounds to 0.502; the
        // invariant format keeps a dot as the decimal mark.
        return Util.formatInvariant(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(c),
                Color.green(c),
                Color.blue(c),
                Color.alpha(c) / 255.0);
    }

    public static String toSelector(String name) {
        // For "a" this yields ".a,.a *", which matches the element itself and all of its
        // descendants.
        return "." + name + ",." + name + " *";
    }
}
