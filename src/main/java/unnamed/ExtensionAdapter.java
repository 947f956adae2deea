/*
 * Declares the lifecycle of a camera extension: start and stop, building a SessionConfig from a
 * context and three ozb arguments (the last nullable), taking a callback and a Config, and
 * reporting two stream counts for a CaptureOptions.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

@RequiresApi(21)
public interface ExtensionAdapter {

    void start();
    
    void stop();

    @NonNull
    SessionConfig createSessionConfig(@NonNull i91 cameraContext, @NonNull ozb imageCaptureUseCase,
                                      @NonNull ozb imageAnalysisUseCase, @Nullable ozb previewUseCase);
    
    void setCallback(@NonNull ene callback);
    
    void applyConfig(@NonNull Config config);

    int getStreamCount(@NonNull CaptureOptions config);
    
    int getMinStreamCount(@NonNull CaptureOptions config);

    interface CaptureOptions {
    }
}
