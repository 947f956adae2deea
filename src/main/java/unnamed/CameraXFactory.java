/*
 * Holds a static factory that returns a config of type d for a camera context. Loading the class
 * reads CameraConfigProvider.INSTANCE in a static initializer.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.impl.d;

public final class CameraXFactory {
    public static d createConfig(CameraContext cameraContext, Context context) {
        return null;
    }

    static {
        CameraConfigProvider provider = CameraConfigProvider.INSTANCE;
    }
}
