/*
 * Writes the GifDrawable's raw buffer straight to the file, with the SOURCE strategy. It returns
 * true on success and false on an IOException.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;
import java.io.IOException;

public class WebpDrawableEncoder implements ResourceEncoder<GifDrawable> {
    @Override
    public EncodeStrategy getEncodeStrategy(DecodeOptions options) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(ResourceHolder<GifDrawable> resource, File file, DecodeOptions options) {
        GifDrawable gifDrawable = resource.get();
        try {
            BufferFileUtil.toFile(gifDrawable.getBuffer(), file);
            return true;
        } catch (IOException e) {
            // The warning is logged only when this tag allows Log.WARN level; either way the
            // result is false.
            if (Log.isLoggable("WebpEncoder", 5)) {
                Log.w("WebpEncoder", "Failed to encode WebP drawable data", e);
                return false;
            }
            return false;
        }
    }
}
