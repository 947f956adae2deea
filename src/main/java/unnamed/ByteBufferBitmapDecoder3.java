/*
 * Lets a ByteBuffer feed the held downsampler. Decoding first turns the buffer into an
 * InputStream, while the support check hands the raw buffer straight to the downsampler.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder3 implements xoe<ByteBuffer, Bitmap> {
    public final l7j downsampler;

    public ByteBufferBitmapDecoder3(l7j downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public soe<Bitmap> b(@NonNull ByteBuffer source, int width, int height,
                         @NonNull owb options) throws IOException {
        // Width, height and options pass through unchanged, and the stream is not closed here.
        InputStream is = zx0.g(source);
        return downsampler.d(is, width, height, options);
    }

    @Override
    public boolean a(@NonNull ByteBuffer source, @NonNull owb options) throws IOException {
        return downsampler.m(source, options);
    }
}
