/*
 * Static camera2 wrappers for calls that need API 26. @DoNotInline keeps each call in its own
 * method, so the API-26 references are not inlined into callers that older devices load.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class CameraCompat {
    @DoNotInline
    public static void invokeCaptureQueueEmpty(@NonNull CameraCaptureSession.StateCallback stateCallback, @NonNull CameraCaptureSession cameraCaptureSession) {
        stateCallback.onCaptureQueueEmpty(cameraCaptureSession);
    }

    @DoNotInline
    @NonNull
    public static <T> OutputConfiguration createOutputConfiguration(@NonNull Size size, @NonNull Class<T> cls) {
        return new OutputConfiguration(size, cls);
    }
}
