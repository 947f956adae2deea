/*
 * Read-only view of one camera capture's metadata: the raw CaptureResult, the autofocus,
 * auto-white-balance, auto-exposure and flash states, the timestamp and the capture configuration.
 * populateExif passes this data on through an ExifData.b argument.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.utils.ExifData;

@RequiresApi(21)
public interface CameraCaptureData {
    @NonNull
    CaptureResult getCaptureResult();

    @NonNull
    CameraCaptureMetaData.AfState getAfState();

    @NonNull
    CameraCaptureMetaData.AwbState getAwbState();

    @NonNull
    CameraCaptureMetaData.FlashState getFlashState();

    @NonNull
    CameraCaptureMetaData.AeState getAeState();

    long getTimestamp();

    @NonNull
    ImmutableArgs getCaptureConfig();

    void populateExif(@NonNull ExifData.b exif);
}
