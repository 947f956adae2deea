/*
 * Image proxy that forwards to a wrapped camera image but reports the width and height given at
 * construction, or the wrapped image's own when none is given. It also reports its own metadata
 * and crop rectangle. The crop is stored under lock, clipped to the reported size when set, and
 * copied when read.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.camera.core.m;

@RequiresApi(21)
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OverriddenSizeImageProxy extends androidx.camera.core.h {

    @GuardedBy("mLock")
    @Nullable
    public Rect cropRect;

    public final ImageMetadata metadata;
    public final int width;
    public final int height;
    public final Object lock = new Object();

    public OverriddenSizeImageProxy(m image, ImageMetadata metadata) {
        this(image, null, metadata);
    }

    @Override
    @NonNull
    public Rect S() {
        synchronized (this.lock) {
            // With no crop set, the whole reported frame is returned; for example, 640x480 gives
            // (0,0,640,480).
            if (this.cropRect == null) {
                return new Rect(0, 0, getWidth(), getHeight());
            }
            return new Rect(this.cropRect);
        }
    }

    @Override
    @NonNull
    public ImageMetadata Z() {
        return this.metadata;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void z(@Nullable Rect rect) {
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            rect = rect2;
            // intersect clips the copy in place, leaving the caller's Rect untouched. A rect fully
            // outside the frame, such as (700,0,800,100) at width 640, is stored as empty.
            if (!rect2.intersect(0, 0, getWidth(), getHeight())) {
                rect.setEmpty();
            }
        }
        synchronized (this.lock) {
            this.cropRect = rect;
        }
    }

    public OverriddenSizeImageProxy(@NonNull m image, @Nullable Size size, @NonNull ImageMetadata metadata) {
        super(image);
        // A null size keeps the wrapped image's dimensions.
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.metadata = metadata;
    }
}
