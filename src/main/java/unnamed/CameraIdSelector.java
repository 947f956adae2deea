package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RequiresApi(21)
public class CameraIdSelector {

    /**
     * Returns the ids of the cameras kept by the given selector, or all available camera ids if
     * the selector is null.
     */
    @NonNull
    public static List<String> getCameraIds(@NonNull CameraProviderSource cameraProvider,
                                     @Nullable CameraFilterSelector cameraSelector)
            throws InitializationException {
        // Camera access failures are rethrown as InitializationException.
        try {
            List<String> cameraIds = new ArrayList<>();
            List<String> availableCameraIds =
                    Arrays.asList(cameraProvider.getCameraManager().getCameraIdList());
            // When cameraSelector is null, add all cameras.
            if (cameraSelector == null) {
                for (String availableCameraId : availableCameraIds) {
                    cameraIds.add(availableCameraId);
                }
                return cameraIds;
            }

            // If the lens facing cannot be read, no camera is skipped.
            Integer cameraLensFacing;
            String ambCameraId = null;
            try {
                cameraLensFacing = cameraSelector.getLensFacing();
                ambCameraId = findMatchingCameraId(
                        cameraProvider.getCameraManager(), cameraLensFacing, availableCameraIds);
            } catch (IllegalStateException e) {
                // The lens facing is unknown, so no camera is skipped.
            }

            // Every available camera except the skipped one is offered to the selector.
            List<CameraContext> cameras = new ArrayList<>();
            for (String availableCameraId : availableCameraIds) {
                // The skipped id never reaches the selector's filter.
                if (availableCameraId.equals(ambCameraId)) {
                    continue;
                }
                cameras.add(cameraProvider.getCameraInfo(availableCameraId));
            }

            for (CameraContext camera : cameraSelector.filter(cameras)) {
                // The selector must return CameraIdInfo instances.
                cameraIds.add(((CameraIdInfo) camera).getCameraId());
            }

            return cameraIds;
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(CameraExceptionMapper.toUnavailableException(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }

    // Returns the id of the camera to skip for the given lens facing, or null if none.
    @Nullable
    public static String findMatchingCameraId(
            @NonNull CameraManagerCompat cameraManager,
            @Nullable Integer lensFacing,
            @NonNull List<String> cameraIdList)
            throws CameraAccessExceptionCompat {
        // A null lens facing, or any value other than 0 or 1, skips nothing.
        if (lensFacing == null) {
            return null;
        }

        final String FRONT_FACING_DEFAULT_ID = "1";
        final String BACK_FACING_DEFAULT_ID = "0";

        // Only decides when both the cameras with ids 0 and 1 are present.
        if (cameraIdList.contains(BACK_FACING_DEFAULT_ID)
                && cameraIdList.contains(FRONT_FACING_DEFAULT_ID)) {
            // For 1, camera "1" is skipped when camera "0" reports LENS_FACING_BACK. For 0, camera
            // "0" is skipped when camera "1" reports LENS_FACING_FRONT.
            if (lensFacing == 1) {
                int lensOrientation = cameraManager.getCameraCharacteristics(BACK_FACING_DEFAULT_ID).getCharacteristic(
                        CameraCharacteristics.LENS_FACING);
                if (lensOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                    return FRONT_FACING_DEFAULT_ID;
                }
            } else if (lensFacing == 0) {
                int lensOrientation = cameraManager.getCameraCharacteristics(FRONT_FACING_DEFAULT_ID).getCharacteristic(
                        CameraCharacteristics.LENS_FACING);
                if (lensOrientation == CameraCharacteristics.LENS_FACING_FRONT) {
                    return BACK_FACING_DEFAULT_ID;
                }
            }
        }


        return null;
    }
}
