/*
 * Adapts a camera2 OutputConfiguration to SurfaceConfigBase for API 26 and later. The
 * configuration is held inside an OutputConfigHolder together with an optional physical camera id.
 * Surface calls go straight to the platform object, while the physical camera id lives only in the
 * holder. Holders compare by configuration and id.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/**
 * Wraps a {@link OutputConfiguration} object.
 */
@RequiresApi(Build.VERSION_CODES.O)
public class OutputConfigWrapper extends SurfaceConfigBase {

    public OutputConfigWrapper(@NonNull Object obj) {
        super(obj);
    }

    /**
     * Create a output configuration with the given Surface.
     */
    public OutputConfigWrapper(int surfaceGroupId, @NonNull Surface surface) {
        // Builds the platform configuration from the group id and surface, and wraps it in a new
        // holder with no physical camera id.
        this(new OutputConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
    }

    /** Wraps a {@link OutputConfiguration} object into a {@link OutputConfigWrapper}. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static OutputConfigWrapper wrap(@NonNull OutputConfiguration configuration) {
        return new OutputConfigWrapper(new OutputConfigHolder(configuration));
    }

    /** Returns the unwrapped {@link OutputConfiguration}. */
    @NonNull
    @Override
    public Object getOutputConfiguration() {
        // Throws if wrapped is not a holder, which can happen when the Object constructor received
        // some other type.
        Preconditions3.checkArgument(wrapped instanceof OutputConfigHolder);
        return ((OutputConfigHolder) wrapped).outputConfiguration;
    }

    @Override
    public void addSurface(@NonNull Surface surface) {
        ((OutputConfiguration) getOutputConfiguration()).addSurface(surface);
    }

    /**
     * The id is stored in the holder only and is not applied to the OutputConfiguration itself.
     */
    @Override
    public void setPhysicalCameraId(@Nullable String physicalCameraId) {
        ((OutputConfigHolder) wrapped).physicalCameraId = physicalCameraId;
    }

    @Override
    @Nullable
    public String getPhysicalCameraId() {
        return ((OutputConfigHolder) wrapped).physicalCameraId;
    }

    @Override
    public void enableSurfaceSharing() {
        ((OutputConfiguration) getOutputConfiguration()).enableSurfaceSharing();
    }

    /**
     * Throws AssertionError on every call, so callers must not query sharing state through this
     * wrapper.
     */
    @Override
    public final boolean isSurfaceSharingEnabled() {
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    public static final class OutputConfigHolder {
        @NonNull
        public final OutputConfiguration outputConfiguration;
        @Nullable
        public String physicalCameraId;

        public OutputConfigHolder(@NonNull OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(Object obj) {
            // Also returns false for null, because instanceof fails on null.
            if (!(obj instanceof OutputConfigHolder)) {
                return false;
            }

            OutputConfigHolder other = (OutputConfigHolder) obj;

            return Objects.equals(outputConfiguration, other.outputConfiguration)
                    && Objects.equals(physicalCameraId, other.physicalCameraId);
        }

        @Override
        public int hashCode() {
            // (x << 5) - x equals 31 * x, so the configuration hash becomes 31 * (h ^ 31) before
            // the id hash is XORed in, with 0 for a null id. Example: h = 0 gives 31, then 961.
            // Holders that are equal share both inputs, so they hash alike.
            int hash = outputConfiguration.hashCode() ^ 31;
            return (physicalCameraId == null ? 0 : physicalCameraId.hashCode())
                    ^ ((hash << 5) - hash);
        }
    }
}
