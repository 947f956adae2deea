/*
 * Returns the given extractor itself, unchanged and unwrapped.
 */
package unnamed;

import androidx.media3.extractor.Extractor;

public final class IdentityUtil {

    public static Extractor passThrough(Extractor extractor) {
        return extractor;
    }

}
