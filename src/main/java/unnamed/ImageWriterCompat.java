/*
 * Creates an ImageWriter by calling its static newInstance(Surface, int, int) through reflection.
 * The Method is looked up once, when the class loads, and kept in newInstanceMethod.
 */
package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.core.util.Preconditions;

/**
 * Helper for accessing features in {@link android.media.ImageWriter} in a backwards compatible fashion.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class ImageWriterCompat {

    private static final String TAG = "ImageWriterCompatApi26";

    public static Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod("newInstance", Surface.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            // A failed lookup is only logged and leaves newInstanceMethod null.
            Log.i(TAG, "Unable to initialize via reflection.", e);
        }
    }


    @NonNull
    public static ImageWriter newImageWriter(@NonNull Surface surface,
                                             @IntRange(from = 1) int maxImages, int imageFormat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // checkNotNull turns a null result from newInstance into an exception. Access and
                // invocation failures are rethrown as RuntimeException with the cause attached.
                return (ImageWriter) Preconditions.checkNotNull(newInstanceMethod.invoke(null, surface, maxImages, imageFormat));
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(
                        "Unable to invoke newInstance(Surface, int, int) via reflection.", e);
            }
        }
        // Reached only when the device runs below API 26.
        throw new RuntimeException(
                "Unable to invoke newInstance(Surface, int, int) via reflection.", null);
    }
}
