/*
 * Parses the camera id string into an integer and builds a camcorder-profile quirk handler from
 * the quirks loaded for that id through the characteristics cache.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 21)
public class Camera2CamcorderProfileProvider implements CamcorderProfileSource {
    public final boolean mValidId;
    public final int mCameraId;
    public final CamcorderProfileQuirkHandler mProfileProvider;

    public Camera2CamcorderProfileProvider(@NonNull String str, @NonNull CameraCharacteristicsCache cameraCharacteristicsCache) {
        boolean z;
        int i;
        // A non-numeric id is only logged: mValidId becomes false and mCameraId -1, yet the quirk
        // handler is still built from the raw string.
        try {
            i = Integer.parseInt(str);
            z = true;
        } catch (NumberFormatException e) {
            CameraLogger.warn("Camera2CamcorderProfileProvider", "Camera id is not an integer: " + str + ", unable to create CamcorderProfileProvider");
            z = false;
            i = -1;
        }
        this.mValidId = z;
        this.mCameraId = i;
        this.mProfileProvider = new CamcorderProfileQuirkHandler(CameraQuirkLoader.load(str, cameraCharacteristicsCache).get(CamcorderProfileQuirk.class));
    }
}
