/*
 * Declares a factory that builds an optional d from a CameraContext and an Android Context;
 * FACTORY is the default and delegates to CameraXFactory.createConfig.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.d;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public interface CameraProviderFactory {
    CameraProviderFactory FACTORY = CameraXFactory::createConfig;

    @Nullable
    d createCamera(@NonNull CameraContext cameraManager, @NonNull Context context);
}
