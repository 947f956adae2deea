package unnamed;

import android.hardware.Camera;

/**
 * Whether the device has a camera the scan page can open.
 */
public final class CameraChecker {
    private static final CameraChecker INSTANCE = new CameraChecker();

    public static CameraChecker getInstance() {
        return INSTANCE;
    }

    public boolean isCameraAvailable() {
        return Camera.getNumberOfCameras() > 0;
    }
}
