/*
 * Passes each of the three capture callbacks on to every callback in the callbacks list, in list
 * order, so one CameraCaptureCallback slot can feed several listeners. The list is a public field
 * set from outside and must be non-null before any callback fires.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureFailure;

import java.util.List;

public final class CompositeCaptureCallback extends CameraCaptureCallback {

    public List<CameraCaptureCallback> callbacks;

    @Override
    public void a() {
        for (CameraCaptureCallback callback : callbacks) {
            callback.a();
        }
    }

    @Override
    public void b(@NonNull CameraCaptureData cameraCaptureData) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.b(cameraCaptureData);
        }
    }

    @Override
    public void c(@NonNull CameraCaptureFailure failure) {
        for (CameraCaptureCallback callback : callbacks) {
            callback.c(failure);
        }
    }

    @NonNull
    public List<CameraCaptureCallback> getCallbacks() {
        // Returns the field itself, so callers see and change the same list.
        return callbacks;
    }
}
