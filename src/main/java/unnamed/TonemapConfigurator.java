/*
 * Adds a high-quality tonemap capture option to a CameraX session config builder, but only when a
 * TonemapFeatureFlag is registered; otherwise the builder is left untouched.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.SessionConfig;

/**
 * Provides the function to configure tone mapping into CameraX.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class TonemapConfigurator {
    @OptIn(markerClass = ExperimentalApi.class)
    public static void applyTonemapMode(@NonNull SessionConfig.b sessionConfigBuilder) {
        // Only the flag's presence matters; its value is never read.
        Object tonemapFeatureFlag = ServiceRegistry.get(TonemapFeatureFlag.class);

        if (tonemapFeatureFlag == null) {
            return;
        }
        Camera2RequestOptions.Builder builder = new Camera2RequestOptions.Builder();
        builder.setCaptureRequestOption(CaptureRequest.TONEMAP_MODE, CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
        sessionConfigBuilder.g(builder.build());
    }

}
