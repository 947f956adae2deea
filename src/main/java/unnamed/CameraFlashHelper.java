/*
 * Builds capture configurations with the flash forced off, and checks a batch of capture requests
 * for torch mode. The torch check can only return true when a CameraQuirk was registered at the
 * time this object was created and the caller says flash is enabled.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

@RequiresApi(21)
public class CameraFlashHelper {

    /**
     * The lookup runs once per instance. A null result means the quirk is absent, and
     * hasFlashEnabledRequest then always returns false.
     */
    public final boolean quirkDetected = ServiceRegistry.a(CameraQuirk.class) != null;

    @NonNull
    @OptIn(markerClass = ExperimentalApi.class)
    public CaptureConfig withFlashOff(@NonNull CaptureConfig captureConfig) {
        final CaptureConfig.Builder builder = new CaptureConfig.Builder();
        builder.p(captureConfig.g());
        for (DeferrableSurface surface : captureConfig.e()) {
            builder.f(surface);
        }
        builder.e(captureConfig.d());
        Camera2RequestOptions.Camera2RequestOptionsBuilder optionsBuilder = new Camera2RequestOptions.Camera2RequestOptionsBuilder();
        // FLASH_MODE_OFF is the only request option this method sets itself. The rest of the new
        // configuration is copied from captureConfig by the calls above.
        optionsBuilder.d(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        builder.e(optionsBuilder.b());
        return builder.h();
    }

    public boolean hasFlashEnabledRequest(@NonNull List<CaptureRequest> captureRequests, boolean isFlashEnabled) {
        // Both conditions must hold before any request is inspected, so an empty list or a false
        // flag returns false at once.
        if (!quirkDetected || !isFlashEnabled) {
            return false;
        }
        for (CaptureRequest captureRequest : captureRequests) {
            final Integer flashMode = captureRequest.get(CaptureRequest.FLASH_MODE);
            // A request without a FLASH_MODE value yields null and is skipped. A single request in
            // FLASH_MODE_TORCH is enough to return true.
            if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
                return true;
            }
        }
        return false;
    }
}
