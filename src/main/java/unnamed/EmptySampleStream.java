package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Sample stream that contains no samples.
 */
@fji
public final class EmptySampleStream implements d3f {

    @Override
    public boolean isReady() {
        // Always ready, since any read returns end of stream at once.
        return true;
    }

    @Override
    public void a() {
        // Do nothing.
    }

    @Override
    public int c(s96 formatHolder, DecoderInputBuffer buffer, int readFlags) {
        // end of stream flag
        buffer.q(4);
        // buffer read result
        return -4;
    }

    @Override
    public int b(long positionUs) {
        // There are no samples, so none are ever skipped.
        return 0;
    }

}
