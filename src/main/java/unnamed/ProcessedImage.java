/*
 * Abstract description of a processed camera image whose payload has type T. It carries
 * resolution, format, optional Exif, crop rect, rotation, sensor-to-buffer matrix and capture
 * info. Three factories wrap a Bitmap, an ImageProxy or a byte array in ProcessedImageImpl. A
 * Bitmap always gets FLEX_RGBA_8888 and its own width and height, an ImageProxy keeps its own
 * format and size, and a byte array takes both from the caller. isFullSize compares the crop rect
 * with the resolution through ImageUtils.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;

@RequiresApi(api = 21)
public abstract class ProcessedImage<T> {
    @NonNull
    public abstract Size getResolution();

    public abstract int getFormat();

    @Nullable
    public abstract ExifData getExif();

    @NonNull
    public abstract Rect getCropRect();

    public abstract int getRotationDegrees();

    @NonNull
    public abstract Matrix getSensorToBufferTransform();

    public boolean isFullSize() {
        // The result depends only on getCropRect and getResolution, so it follows whatever the
        // subclass returns for those.
        return ImageUtils.isCropRectFullSize(getCropRect(), getResolution());
    }

    @NonNull
    public abstract CameraCaptureData getImageInfo();

    @NonNull
    public abstract T getImage();

    @NonNull
    public static ProcessedImage<Bitmap> fromBitmap(@NonNull Bitmap image, @NonNull ExifData exif, @NonNull Rect cropRect, int rotation, @NonNull Matrix sensorToBufferTransform, @NonNull CameraCaptureData imageInfo) {
        // The format is fixed to FLEX_RGBA_8888 whatever the bitmap's config, and the size is read
        // from the bitmap.
        return new ProcessedImageImpl<Bitmap>(
                image,
                exif,
                ImageFormat.FLEX_RGBA_8888,
                new Size(image.getWidth(), image.getHeight()),
                cropRect,
                rotation,
                sensorToBufferTransform,
                imageInfo
        );
    }

    @NonNull
    public static ProcessedImage<ImageProxy> fromImage(@NonNull ImageProxy image, @Nullable ExifData exif, @NonNull Rect cropRect, int rotation, @NonNull Matrix sensorToBufferTransform, @NonNull CameraCaptureData imageInfo) {
        // Only JPEG proxies must carry Exif; proxies in other formats may pass null.
        if (image.getFormat() == ImageFormat.JPEG) {
            Preconditions3.checkNotNull(exif, "JPEG image must have Exif.");
        }
        return new ProcessedImageImpl<ImageProxy>(
                image,
                exif,
                image.getFormat(),
                new Size(image.getWidth(), image.getHeight()),
                cropRect,
                rotation,
                sensorToBufferTransform,
                imageInfo
        );
    }

    /**
     * Raw bytes carry no format or size, so the caller passes both and they are stored as given.
     */
    @NonNull
    public static ProcessedImage<byte[]> fromBytes(@NonNull byte[] image, @NonNull ExifData exif, int format, @NonNull Size resolution, @NonNull Rect cropRect, int rotation, @NonNull Matrix sensorToBufferTransform, @NonNull CameraCaptureData imageInfo) {
        return new ProcessedImageImpl<byte[]>(
                image,
                exif,
                format,
                resolution,
                cropRect,
                rotation,
                sensorToBufferTransform,
                imageInfo
        );

    }
}
