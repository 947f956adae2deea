/*
 * Wraps a camera2 OutputConfiguration for API 28 in a jzb subclass that holds it in the inherited
 * field a. The wrapped object comes from wrap2 or from the constructors, which may build one from
 * a surface group id and a surface. f returns that object, and c writes the physical camera id
 * straight onto it through the platform setter.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public class Api28OutputConfiguration extends jzb {
    @RequiresApi(28)
    public static Api28OutputConfiguration wrap2(@NonNull OutputConfiguration outputConfiguration) {
        return new Api28OutputConfiguration(outputConfiguration);
    }

    public Api28OutputConfiguration(@NonNull Object obj) {
        super(obj);
    }

    @Override
    @NonNull
    public Object f() {
        // The instanceof result goes to wzc.a before the stored object is returned, so the cast in
        // c depends on a really holding an OutputConfiguration.
        wzc.a(this.a instanceof OutputConfiguration);
        return this.a;
    }

    @Override
    public void c(@Nullable String physicalCameraId) {
        ((OutputConfiguration) f()).setPhysicalCameraId(physicalCameraId);
    }

    @Override
    @Nullable
    public String d() {
        // Returns null no matter what c was given, because the id passed to c is kept only on the
        // platform object.
        return null;
    }

    public Api28OutputConfiguration(int surfaceGroupId, @NonNull Surface surface) {
        // Builds the platform configuration first, then hands it to the Object constructor so both
        // paths store it the same way.
        this(new OutputConfiguration(surfaceGroupId, surface));
    }
}
