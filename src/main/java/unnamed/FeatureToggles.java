package unnamed;

import android.os.Build;

/**
 * Whether the platform has the Android 12 permission features (the never-for-location flag).
 */
public class FeatureToggles {

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
