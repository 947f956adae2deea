/*
 * Decides whether a list of camera2 capture requests asks for flash. It answers true only for the
 * front camera, only when a DeviceQuirks entry was found at construction, and only if some
 * request's auto-exposure mode allows flash.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Iterator;
import java.util.List;

@RequiresApi(21)
public class FlashModeChecker {
    public final boolean flashSupported;

    public FlashModeChecker() {
        flashSupported = ServiceRegistry.a(DeviceQuirks.class) != null;
    }

    public boolean isFlashRequested(@NonNull List<CaptureRequest> captureRequests, boolean isFrontCamera) {
        if (!flashSupported) {
            return false;
        } else if (!isFrontCamera) {
            return false;
        } else {
            Iterator captureRequestIt = captureRequests.iterator();

            while(true) {
                CaptureRequest captureRequest;
                int aeMode;
                do {
                    if (!captureRequestIt.hasNext()) {
                        return false;
                    }

                    captureRequest = (CaptureRequest)captureRequestIt.next();
                    // 2 and 3 are CONTROL_AE_MODE_ON_AUTO_FLASH and
                    // CONTROL_AE_MODE_ON_ALWAYS_FLASH, so the first such request returns true. A
                    // request lacking this key yields null, and the unboxing then throws.
                    aeMode = (Integer)captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
                } while(aeMode != 2 && aeMode != 3);

                return true;
            }
        }
    }
}
