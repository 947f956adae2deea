/*
 * Reports whether a device check permits a camera option, treating a missing check as permitted,
 * and compares an image's format code with 256 only when that option is permitted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.m;

@RequiresApi(21)
public class CameraFormatChecker {
    public boolean isCameraXEnabled() {
        final OptionSupportCheck check = DeviceChecks.get(OptionSupportCheck.class);
        return check == null || check.isSupported(androidx.camera.core.impl.f.h);
    }

    public boolean isJpegImage(@NonNull final m image) {
        return this.isCameraXEnabled() && image.I() == 256;
    }
}
