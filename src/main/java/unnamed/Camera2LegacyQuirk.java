/*
 * Reports whether the cached camera characteristics show the legacy hardware level while the
 * device runs exactly API 21, and a returns the fixed value 2.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Quirk for cameras reporting the legacy hardware level on API 21.
 */
@RequiresApi(21)
public class Camera2LegacyQuirk implements d0e {
    public static boolean isLegacyLevelOnLollipop(@NonNull final f81 cache) {
        boolean legacy = false;

        // A null result counts as not legacy, and checking it before the comparison avoids
        // unboxing a null Integer.
        Integer hardwareLevel = cache.a(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // The level must be legacy and the SDK exactly 21, so a legacy camera on API 22 or later
        // gives false.
        if (hardwareLevel != null && hardwareLevel == CameraCharacteristics
                .INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY && Build.VERSION.SDK_INT == 21) {
            legacy = true;
        }

        return legacy;
    }

    public int a() {
        return 2;
    }
}
