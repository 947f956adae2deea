/*
 * Compares magnitudes: isAbsGreater(-3, 2) is true because 3 exceeds 2.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class MagnitudeUtils {
    public static boolean isAbsGreater(float f, float f2) {
        return Math.abs(f) > Math.abs(f2);
    }
}
