/*
 * Adapts a Bitmap decoder so it produces BitmapDrawable resources. decode passes the source,
 * target size and options straight to the wrapped decoder, then converts its result with
 * DrawableResources using the stored Resources. handles defers entirely to the wrapped decoder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Decodes with a {@link Bitmap} decoder and wraps the result
 * in a {@link Resource2} containing a {@link BitmapDrawable}.
 */
public class ResourceDecoderAdapter<DataType> implements DataDecoder<DataType, BitmapDrawable> {
    public final Resources resources;
    public final DataDecoder<DataType, Bitmap> bitmapDecoder;

    public ResourceDecoderAdapter(@NonNull Resources resources,
                                  @NonNull DataDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = NullChecks.checkNotNull(resources);
        this.bitmapDecoder = NullChecks.checkNotNull(bitmapDecoder);
    }

    @Override
    public Resource2<BitmapDrawable> decode(@NonNull DataType source, int width, int height,
                                                    @NonNull DecodeOptions options) throws IOException {
        // An IOException from the wrapped decoder propagates unchanged.
        Resource2<Bitmap> bitmapResource = bitmapDecoder.decode(source, width, height, options);
        return DrawableResources.toDrawableResource(resources, bitmapResource);
    }

    @Override
    public boolean handles(@NonNull DataType source, @NonNull DecodeOptions options) throws IOException {
        // This adapter therefore accepts exactly the sources the bitmap decoder accepts.
        return bitmapDecoder.handles(source, options);
    }
}
