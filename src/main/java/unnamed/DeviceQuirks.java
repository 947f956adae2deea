/*
 * Reports whether the device is a Samsung whose model starts with SM-A716, upper-casing both
 * values under Locale.US first.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Locale;

@RequiresApi(21)
public class DeviceQuirks implements BaseInterface {

    public static boolean isSamsungA716() {
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US))
                && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
    }
}
