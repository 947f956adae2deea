/*
 * Creates an Android ImageReader with the given size, pixel format and maximum image count, and
 * returns it wrapped in a SynchronizedImageReader typed as CameraImage.
 */
package unnamed;

import android.media.ImageReader;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ImageReaderFactory {

    @NonNull
    public static CameraImage createImageReader(int width, int height, int format, int maxImages) {
        return new SynchronizedImageReader(ImageReader.newInstance(width, height, format, maxImages));
    }
}
