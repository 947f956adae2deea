/*
 * Passes the capture data's flash state to the Exif builder's g method; nothing else is copied.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.ExifData;

public final class ExifDataCopier {

    public static void copyExif(CameraCaptureData cameraCaptureData, @NonNull ExifData.b outputBuilder) {
        outputBuilder.g(cameraCaptureData.getFlashState());
    }

}
