/*
 * Adapts an Extractor to the MediaChunkExtractor interface. It classifies the wrapped extractor by
 * its underlying implementation, sends init, read and seek straight to it, and can build a new
 * wrapper around a fresh instance of the same extractor type. The stored format and timestamp
 * adjuster are used only when recreate builds that new wrapper.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ExtractorWrapper implements MediaChunkExtractor {
    /**
     * One position holder shared by every instance. read passes it in but never looks at what the
     * extractor writes into it.
     */
    public static final PositionHolder POSITION_HOLDER = new PositionHolder();
    @VisibleForTesting
    public final Extractor extractor;

    public final androidx.media3.common.h format;
    public final TimestampAdjuster outputHolder;

    public ExtractorWrapper(Extractor extractor, androidx.media3.common.h format, TimestampAdjuster timestampAdjuster) {
        this.extractor = extractor;
        this.format = format;
        this.outputHolder = timestampAdjuster;
    }

    @Override
    public boolean isFragmented() {
        Extractor underlying = this.extractor.getUnderlyingImplementation();
        return (underlying instanceof RouteRegistry) || (underlying instanceof FragmentedMp4Extractor);
    }

    @Override
    public boolean isAdtsOrMp3() {
        Extractor underlying = this.extractor.getUnderlyingImplementation();
        return (underlying instanceof AdtsExtractor) || (underlying instanceof Ac3Extractor) || (underlying instanceof Ac4Extractor) || (underlying instanceof Mp3Extractor);
    }

    @Override
    public MediaChunkExtractor recreate() {
        Extractor newExtractor;
        // Recreation is allowed only for extractors that are not fragmented and not wrapped. If
        // either check fails, Assertions throws before any new extractor is built.
        Assertions.checkState(!isFragmented());
        Assertions.checkStateWithMessage(this.extractor.getUnderlyingImplementation() == this.extractor, "Can't recreate wrapped extractors. Outer type: " + this.extractor.getClass());
        Extractor current = this.extractor;
        // Only these five types can be rebuilt. WebVTT is given the stored format's c value and
        // the timestamp adjuster, the other four are built with no arguments, and any other type
        // throws.
        if (current instanceof WebvttExtractor) {
            newExtractor = new WebvttExtractor(this.format.c, this.outputHolder);
        } else if (current instanceof AdtsExtractor) {
            newExtractor = new AdtsExtractor();
        } else if (current instanceof Ac3Extractor) {
            newExtractor = new Ac3Extractor();
        } else if (current instanceof Ac4Extractor) {
            newExtractor = new Ac4Extractor();
        } else if (current instanceof Mp3Extractor) {
            newExtractor = new Mp3Extractor();
        } else {
            throw new IllegalStateException("Unexpected extractor type for recreation: " + this.extractor.getClass().getSimpleName());
        }
        return new ExtractorWrapper(newExtractor, this.format, this.outputHolder);
    }

    @Override
    public boolean read(ExtractorInput extractorInput) throws IOException {
        // Returns true only when the extractor's read result is 0. Any other result returns false.
        return this.extractor.read(extractorInput, POSITION_HOLDER) == 0;
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.extractor.init(extractorOutput);
    }

    @Override
    public void seek() {
        // Resets the extractor to position 0 and time 0.
        this.extractor.seek(0L, 0L);
    }
}
