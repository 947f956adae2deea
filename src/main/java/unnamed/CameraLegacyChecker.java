package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CameraLegacyChecker implements BaseInterface {
  /**
   * Check whether the device only supports the camera2 "legacy" hardware level.
   *
   * @param characteristics The cached camera characteristics.
   * @return Whether the camera device only supports the camera2 "legacy" hardware level.
   */
  public static boolean isLegacyHardwareLevel(@NonNull CameraCharacteristicsCache characteristics) {
    Integer level = characteristics.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    // A missing characteristic counts as not legacy. The null check must come first because ==
    // against the int constant unboxes the Integer.
    return level != null && level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
  }
}
