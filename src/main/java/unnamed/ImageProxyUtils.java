/*
 * Every helper here ignores its Analyzer argument: the size is always null, the rotation always 0,
 * and applying a matrix changes nothing.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;

/**
 * Image proxy helpers with no-op implementations.
 */
public final class ImageProxyUtils {

    @Nullable
    public static Size getTargetSize(androidx.camera.core.ImageAnalysis.Analyzer imageProxy) {
        return null;
    }

    public static int getRotation(androidx.camera.core.ImageAnalysis.Analyzer imageProxy) {
        return 0;
    }

    public static void applyTransformMatrix(androidx.camera.core.ImageAnalysis.Analyzer imageProxy, @Nullable Matrix matrix) {
    }
}
