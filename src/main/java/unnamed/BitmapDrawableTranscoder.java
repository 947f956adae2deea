/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource bound to the given Resources, so
 * it can be drawn with the right density.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dagger.internal.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources) {
        // Rejects a null Resources at construction, so transcode can use the field without a
        // check.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    @Nullable
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull DecodeOptions options) {
        // The options are not consulted; the result depends only on the Resources and the source.
        return DrawableResources.wrap(this.resources, toTranscode);
    }
}
