// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.core;

/** Why a capture failed. */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
