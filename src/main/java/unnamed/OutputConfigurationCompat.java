/*
 * Version-dispatching wrapper around camera2 output configurations. The public constructor and
 * wrap pick one OutputConfigurationImpl by SDK level (33, 28, 26, 24, otherwise legacy). Every
 * other method, including equals and hashCode, forwards to that impl, so behavior differences live
 * in the impl classes. wrap returns null for null input and below API 24, where the platform has
 * no OutputConfiguration class to wrap.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
public final class OutputConfigurationCompat {
        /**
         * The single delegate chosen at construction, which is never reassigned.
         */
        public final OutputConfigurationImpl mImpl;

        /**
     * Create a new {@link OutputConfigurationCompat} instance with a {@link Surface}.
     *
     * @param surfaceGroupId A group ID for this output.
     * @param surface        A Surface for camera to output to.
     */
    public OutputConfigurationCompat(int surfaceGroupId, @NonNull Surface surface) {
        // The highest matching level wins. For example, on API 30 the first check fails and the
        // second selects Api28OutputConfiguration. Below API 24 only the surface is kept and the
        // group ID is dropped.
        if (Build.VERSION.SDK_INT >= 33) {
            mImpl = new OutputConfigurationApi33(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 28) {
            mImpl = new Api28OutputConfiguration(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            mImpl = new OutputConfigWrapper(surfaceGroupId, surface);
        } else if (Build.VERSION.SDK_INT >= 24) {
            mImpl = new SurfaceConfigBase(surfaceGroupId, surface);
        } else {
            mImpl = new LegacyOutputConfiguration(surface);
        }
    }

        @Nullable
    public static OutputConfigurationCompat wrap(@Nullable Object outputConfiguration) {
        if (outputConfiguration == null) return null;

        // impl stays null below API 24, which makes wrap return null.
        OutputConfigurationImpl impl = null;
        if (Build.VERSION.SDK_INT >= 33) {
            // The cast throws ClassCastException when the argument is not an OutputConfiguration.
            impl = OutputConfigurationApi33.wrap3((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = Api28OutputConfiguration.wrap2((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = OutputConfigWrapper.wrap((OutputConfiguration) outputConfiguration);
        } else if (Build.VERSION.SDK_INT >= 24) {
            impl = SurfaceConfigBase.fromOutputConfiguration((OutputConfiguration) outputConfiguration);
        }

        if (impl == null) {
            return null;
        } else {
            return new OutputConfigurationCompat(impl);
        }
    }

        @Override
    public boolean equals(Object o) {
        // Two wrappers are equal when their impls are equal, consistent with hashCode below.
        if (o == null || !(o instanceof OutputConfigurationCompat)) return false;
        return mImpl.equals(((OutputConfigurationCompat) o).mImpl);
    }

        /**
         * Wraps an existing impl directly with no version check; wrap uses this path.
         */
        public OutputConfigurationCompat(@NonNull OutputConfigurationImpl outputConfigurationImpl) {
        mImpl = outputConfigurationImpl;
    }

        public void addSurface(@NonNull Surface surface) {
        mImpl.addSurface(surface);
    }

        public void enableSurfaceSharing() {
        mImpl.enableSurfaceSharing();
    }

    
        @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public String getPhysicalCameraId() {
        return mImpl.getPhysicalCameraId();
    }

        @Nullable
    public Surface getSurface2() {
        return mImpl.getSurface();
    }

        public void setPhysicalCameraId(@Nullable String physicalCameraId) {
        mImpl.setPhysicalCameraId(physicalCameraId);
    }

        public void setStreamUseCase(long streamUseCase) {
        mImpl.setStreamUseCase(streamUseCase);
    }

        @Nullable
    public Object getNativeConfiguration() {
        return mImpl.getNativeConfiguration();
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    /**
     * Contract that each version-specific implementation fulfills; the wrapper holds exactly one
     * of these and forwards to it.
     */
    public interface OutputConfigurationImpl {
        void setStreamUseCase(long streamUseCase);

        void addSurface(@NonNull Surface surface);

        void setPhysicalCameraId(@Nullable String physicalCameraId);

        @Nullable
        String getPhysicalCameraId();

        void enableSurfaceSharing();

        /**
         * Get the native {@link android.hardware.camera2.params.OutputConfiguration} instance
         * encapsulated in this {@link OutputConfigurationImpl}.
         *
         * @return The {@link android.hardware.camera2.params.OutputConfiguration} object.
         */
        @Nullable
        Object getNativeConfiguration();

        @Nullable
        Surface getSurface();
    }
}
