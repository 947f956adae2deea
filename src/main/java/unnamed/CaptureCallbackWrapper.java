/*
 * Wraps a camera2 CameraCaptureSession.CaptureCallback as a CameraCaptureCallback. The constructor
 * rejects null, so getCaptureCallback returns the non-null callback the wrapper was built with.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(21)
public final class CaptureCallbackWrapper
extends CameraCaptureCallback {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback captureCallback) {
        Objects.requireNonNull(captureCallback, "captureCallback is null");
        this.captureCallback = captureCallback;
    }

    /**
     * Static factory with the same null check as the constructor.
     */
    public static CaptureCallbackWrapper of(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackWrapper(captureCallback);
    }

    @NonNull
    public CameraCaptureSession.CaptureCallback getCaptureCallback() {
        return this.captureCallback;
    }
}
