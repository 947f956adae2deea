/*
 * Base for camera capture listeners whose three callbacks do nothing by default, so a subclass
 * overrides only the capture events it needs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureFailure;

@RequiresApi(21)
public abstract class CameraCaptureCallback {

    public void onCaptureStarted() {
    }

    public void onCaptureCompleted(@NonNull CameraCaptureData cameraCaptureData) {
    }

    public void onCaptureFailed(@NonNull CameraCaptureFailure cameraCaptureFailure) {
    }
}
