/*
 * Decodes an ImageDecoder.Source into a Bitmap on API 28 and up, passing the requested width,
 * height and options to a DecodeHeaderListener as the header callback. The result is wrapped in a
 * BitmapResource backed by this decoder's own RecyclingBitmapPool. handles returns true, so any
 * source is accepted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build.VERSION_CODES;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = VERSION_CODES.P)
public final class ImageDecoderBitmapDecoder implements ResourceDecoder<ImageDecoder.Source, Bitmap> {
    public final BitmapPool bitmapPool = new RecyclingBitmapPool();

    @Override
    public Resource2<Bitmap> decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeHeaderListener(width, height, options));
        // Level 2 is Log.VERBOSE; the message sets the decoded size beside the requested one, e.g.
        // Decoded [800x600] for [400x300].
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Decoded [");
            sb.append(bitmap.getWidth());
            sb.append("x");
            sb.append(bitmap.getHeight());
            sb.append("] for [");
            sb.append(width);
            sb.append("x");
            sb.append(height);
            sb.append("]");
            Log.v("BitmapImageDecoder", sb.toString());
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public boolean handles(@NonNull ImageDecoder.Source source, @NonNull DecodeOptions options) throws IOException {
        return true;
    }

}
