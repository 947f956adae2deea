/*
 * Media3 decoder input buffer with an extra timeUs value, built with replacement mode 1.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TimedDecoderInputBuffer extends DecoderInputBuffer {
    public long timeUs;

    public TimedDecoderInputBuffer() {
        super(1);
    }
}
