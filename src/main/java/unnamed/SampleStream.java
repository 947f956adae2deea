/*
 * Contract for a source of media samples that a reader polls for readiness, asks to rethrow stored
 * errors, reads into decoder buffers, and skips forward.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

@AnnotationMarker
public interface SampleStream {
    boolean isReady();
    void maybeThrowError() throws IOException;
    int readData(SampleFormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
    int skipData(long positionUs);
}
