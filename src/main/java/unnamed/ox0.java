/*
 * Implements xoe for ByteBuffer input and Bitmap output by forwarding each call unchanged to the
 * wrapped gk: b goes to its b, and a goes to its d.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ox0 implements xoe<ByteBuffer, Bitmap> {
    public final gk decoder;

    public ox0(gk decoder) {
        this.decoder = decoder;
    }

    @Override
    @Nullable
    public soe<Bitmap> b(@NonNull ByteBuffer source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        return this.decoder.b(source, width, height, options);
    }

    @Override
    public boolean a(@NonNull ByteBuffer source, @NonNull DecodeOptions options) throws IOException {
        return this.decoder.d(source, options);
    }
}
