/*
 * Adapts StreamDownsampler to the ResourceDecoder interface for InputStream sources. decode and
 * handles forward their arguments unchanged, so results and IOExceptions are exactly the
 * downsampler's.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes {@link Bitmap}s from {@link InputStream}s using {@link StreamDownsampler}.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    /**
     * The decoder holds no other state; all decoding work belongs to the downsampler.
     */
    public final StreamDownsampler downsampler;

    public StreamBitmapDecoder(StreamDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    @Nullable
    public Resource2<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                    @NonNull DecodeOptions options)
            throws IOException {
        return downsampler.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options)
            throws IOException {
        return downsampler.handles(source, options);
    }
}
