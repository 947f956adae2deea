// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.view;

import android.util.Size;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.ImageCapture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * The camera-view controller: keeps the use-case settings. With no camera linked it never gets a
 * camera, so camera info is null, the torch state has no value and a capture throws
 * IllegalStateException as CameraX does before the camera is initialized.
 */
public abstract class CameraController {
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>();
    private int enabledUseCases;
    private OutputSize imageCaptureTargetSize;
    private boolean tapToFocusEnabled;
    private int imageCaptureFlashMode;

    public void setEnabledUseCases(int enabledUseCases) {
        this.enabledUseCases = enabledUseCases;
    }

    public void setImageCaptureTargetSize(OutputSize targetSize) {
        this.imageCaptureTargetSize = targetSize;
    }

    public void setTapToFocusEnabled(boolean enabled) {
        this.tapToFocusEnabled = enabled;
    }

    public void setImageCaptureFlashMode(int flashMode) {
        this.imageCaptureFlashMode = flashMode;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    /** Null until a camera is bound, which never happens here. */
    public CameraInfo getCameraInfo() {
        return null;
    }

    public ListenableFuture<Void> enableTorch(boolean torchEnabled) {
        return Futures.immediateFuture(null);
    }

    public void takePicture(Executor executor, ImageCapture.OnImageCapturedCallback callback) {
        throw new IllegalStateException("Camera not initialized.");
    }

    /** A requested output size. */
    public static final class OutputSize {
        private final Size resolution;

        public OutputSize(Size resolution) {
            this.resolution = resolution;
        }

        public Size getResolution() {
            return resolution;
        }
    }
}
