/*
 * Decodes InputStream sources into Bitmap resources by passing both the handles check and the
 * decode, with target width, height and options, to the BitmapDownsampler.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class StreamBitmapDecoder2 implements ResourceDecoder<InputStream, Bitmap> {
    public final BitmapDownsampler downsampler;
    public final ByteArrayPool arrayPool;

    public StreamBitmapDecoder2(BitmapDownsampler downsampler, ByteArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource2<Bitmap> decode(@NonNull InputStream source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        return downsampler.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options) throws IOException {
        return downsampler.handles(source, options);
    }
}
