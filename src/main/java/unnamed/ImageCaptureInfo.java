/*
 * Abstract image metadata carrying a tag bundle, timestamp, rotation and sensor-to-buffer matrix.
 * create returns the ImageCaptureInfoImpl subclass that holds the given values, and populateExif
 * passes only getRotationDegrees() to the EXIF builder.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.utils.ExifData;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ImageCaptureInfo implements ImageMetadata {

    /** 创建图片信息实例。 */
    @NonNull
    public static ImageMetadata create(@NonNull ImmutableArgs tagBundle, long timestamp,
            int rotationDegrees, @NonNull Matrix sensorToBufferTransform) {
        return new ImageCaptureInfoImpl(tagBundle, timestamp, rotationDegrees, sensorToBufferTransform);
    }

    @NonNull
    @Override
    abstract public ImmutableArgs getTagBundle();

    @Override
    abstract public int getRotationDegrees();

    @Override
    abstract public long getTimestamp();

    @Override
    @NonNull
    abstract public Matrix getSensorToBufferTransform();

    @Override
    public void populateExif(@NonNull ExifData.b builder) {
        // The timestamp, tag bundle and matrix are not passed to the builder.
        builder.m(getRotationDegrees());
    }
}
