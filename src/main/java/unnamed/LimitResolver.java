/*
 * Picks a limit for a camera. A globally registered DeviceQuirks2 wins, then a Camera2LegacyQuirk
 * found for that camera id, and otherwise the default of 3 applies.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class LimitResolver {
    public int resolveLimit(@NonNull String cameraId, @NonNull CameraCharacteristicsCache cameraCharacteristicsCache) {
        DeviceQuirks2 deviceQuirks = ServiceRegistry.get(DeviceQuirks2.class);
        if (deviceQuirks != null) {
            return deviceQuirks.getLimit();
        }
        Camera2LegacyQuirk legacyQuirk = CameraQuirkLookup.forCamera(cameraId, cameraCharacteristicsCache).get(Camera2LegacyQuirk.class);
        if (legacyQuirk != null) {
            return legacyQuirk.getLimit();
        }
        return 3;
    }
}
