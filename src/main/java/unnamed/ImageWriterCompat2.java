/*
 * Creates an ImageWriter that feeds the given Surface, passing an explicit image format to the
 * platform factory available from API 29.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public final class ImageWriterCompat2 {

    @NonNull
    public static ImageWriter newImageWriter(
            @NonNull Surface surface,
            @IntRange(from = 1) int maxImages,
            int imageFormat) {
        return ImageWriter.newInstance(surface, maxImages, imageFormat);
    }
}
