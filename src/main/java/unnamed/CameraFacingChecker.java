/*
 * Reports whether a camera is front-facing on a Samsung device below API level 33, judged by
 * brand, SDK level and lens facing.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CameraFacingChecker implements BaseInterface {
    public static boolean isSamsungFrontCamera(@NonNull CameraCharacteristicsCache cc) {
        // A LENS_FACING value of 0 is the front lens.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33
                && cc.getCharacteristic(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            return true;
        }
        return false;
    }
}
