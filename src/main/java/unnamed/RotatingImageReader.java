/*
 * Wraps an ImageReader so that each image it returns carries metadata with optional overrides
 * applied. Each of the four volatile override fields, when non-null, replaces the matching value
 * from the image's own metadata, and a null field falls back to the original. getImage and
 * getLatestImage both route through applyOverrides, which rebuilds the metadata and wraps the
 * proxy.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.ImageReader;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.m;

/**
 * Extended ImageReader which overrides certain ImageProxy properties.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RotatingImageReader extends SynchronizedImageReader {
    /**
     * Volatile, so an override set on one thread is seen by the thread reading images; null keeps
     * the image's own value.
     */
    @Nullable
    public volatile ImmutableArgs sizeSelector = null;
    @Nullable
    public volatile Long timestampOverride = null;
    @Nullable
    public volatile Integer rotationOverride = null;
    @Nullable
    public volatile Matrix transformOverride = null;

    public RotatingImageReader(@NonNull ImageReader imageReader) {
        super(imageReader);
    }

    public final m applyOverrides(m imageProxy) {
        // A null image from the wrapped reader is returned as null without wrapping.
        if (imageProxy == null) {
            return null;
        }
        ImageMetadata metadata = imageProxy.Z();

        // Each override field is read once here, so a value changed during the call applies to
        // this image or to a later one.
        ImageMetadata newMetadata = ImageCaptureInfo.create(sizeSelector != null ? sizeSelector : metadata.getArgs(),
                timestampOverride != null ? timestampOverride : metadata.getTimestamp(),
                rotationOverride != null ? rotationOverride : metadata.getRotationDegrees(),
                transformOverride != null ? transformOverride : metadata.getTransformMatrix());

        return new OverriddenSizeImageProxy(imageProxy, newMetadata);
    }

    @Override
    @Nullable
    public m getImage() {
        return applyOverrides(super.getImage());
    }

    @Nullable
    @Override
    public m getLatestImage() {
        return applyOverrides(super.getLatestImage());
    }

    public void setSizeSelector(@NonNull ImmutableArgs sizeSelector) {
        this.sizeSelector = sizeSelector;
    }

}
