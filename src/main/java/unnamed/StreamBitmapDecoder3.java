/*
 * Decodes an InputStream into a Bitmap on Android P and later: b converts the stream with
 * StreamBuffers.toBuffer, makes an ImageDecoder source from the result, and lets
 * ImageDecoderBitmapDecoder decode it at the requested size with the given options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes Bitmaps from {@link InputStream}s using framework {@link ImageDecoder}.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class StreamBitmapDecoder3 implements xoe<InputStream, Bitmap> {
    public final ImageDecoderBitmapDecoder downsampler = new ImageDecoderBitmapDecoder();

    @Override
    public boolean a(@NonNull InputStream source, @NonNull DecodeOptions options)
            throws IOException {
        // Accepts every stream without reading it, so unsupported data fails only when b decodes
        // it.
        return true;
    }

    @Override
    public Resource2<Bitmap> b(
            @NonNull InputStream source, int width, int height, @NonNull DecodeOptions options)
            throws IOException {
        ImageDecoder.Source decodeSource =
                ImageDecoder.createSource(StreamBuffers.toBuffer(source));
        return downsampler.decode(decodeSource, width, height, options);
    }
}
