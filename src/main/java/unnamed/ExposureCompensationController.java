/*
 * Keeps the exposure compensation index in a SynchronizedCounter that starts at 0, and
 * applyExposureCompensation writes it into capture request options. setEnabled switches the
 * controller on or off. Turning it off resets the index to 0 and calls cancelPending.
 * cancelPending fails any outstanding completer with OperationCanceledException and removes its
 * cancellation callback from cameraControl.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Controls exposure compensation operations.
 */
@RequiresApi(21)
public class ExposureCompensationController {

    @NonNull
    public final SynchronizedCounter exposureState;
    @NonNull
    public final CameraControlImpl cameraControl;

    @NonNull
    public final Executor executor;
    public boolean enabled = false;
    @Nullable
    public CallbackToFutureAdapter.Completer<Integer> completer;
    @Nullable
    public CameraControlImpl.CancellationCallback cancellationCallback;

    public ExposureCompensationController(@NonNull CameraControlImpl cameraControl,
            @NonNull CameraCharacteristicsCache cameraCharacteristicsCache,
            @NonNull Executor executor) {
        this.cameraControl = cameraControl;
        exposureState = new SynchronizedCounter(cameraCharacteristicsCache, 0);
        this.executor = executor;
    }

    /**
     * Each pending item is set to null after it is handled, so a second call finds nothing and
     * does nothing.
     */
    public final void cancelPending() {
        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Cancelled by another "
                    + "setExposureCompensationIndex()"));
            completer = null;
        }
        if (cancellationCallback != null) {
            cameraControl.removeCallback(cancellationCallback);
            cancellationCallback = null;
        }
    }

    public void setEnabled(boolean enabled) {
        // A call with the current value returns early, so disabling twice does not reset the index
        // or cancel again.
        if (enabled == this.enabled) {
            return;
        }

        this.enabled = enabled;
        if (!this.enabled) {
            exposureState.setValue(0);
            cancelPending();
        }
    }

    @OptIn(markerClass = ExperimentalApi.class)
    public void applyExposureCompensation(@NonNull Camera2RequestOptions.Builder builder) {
        // Copies the current counter value into CONTROL_AE_EXPOSURE_COMPENSATION; after disabling,
        // that value is 0.
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION,
                exposureState.getValue());
    }

}
