/*
 * Wrapper around a camera2 OutputConfiguration for API 33 that forwards stream use cases to the
 * platform object. The super constructor stores the wrapped object.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(33)
public class OutputConfigurationApi33 extends Api28OutputConfiguration {

    /**
     * Constructor for regular output configurations.
     */
    public OutputConfigurationApi33(int surfaceGroupId, @NonNull Surface surface) {
        // This builds the platform configuration from a surface group id and surface, then wraps
        // it through the Object constructor.
        this(new OutputConfiguration(surfaceGroupId, surface));
    }

    public OutputConfigurationApi33(@NonNull Object outputConfiguration) {
        super(outputConfiguration);
    }

    @RequiresApi(33)
    public static OutputConfigurationApi33 wrap3(@NonNull OutputConfiguration outputConfiguration) {
        return new OutputConfigurationApi33(outputConfiguration);
    }

    /**
     * The cast requires the wrapped object to be an OutputConfiguration; any other value passed to
     * the Object constructor would throw ClassCastException here.
     */
    @Override
    public void setStreamUseCase2(long streamUseCase) {
        // -1 leaves the stream use case untouched
        if (streamUseCase == -1L) {
            return;
        } else {
            ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(
                streamUseCase);
        }
    }

}
