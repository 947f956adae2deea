/*
 * Keeps the API 23 onSurfacePrepared call in its own @DoNotInline method, so callers reach that
 * callback only through this class.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class CameraSessionApi23 {

    @DoNotInline
    public static void invokeSurfacePrepared(@NonNull CameraCaptureSession.StateCallback stateCallback,
                                      @NonNull CameraCaptureSession session, @NonNull Surface surface) {
        stateCallback.onSurfacePrepared(session, surface);
    }
}
