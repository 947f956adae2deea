/*
 * Emits each consumed payload as a single sample on one track, timed by a timestamp adjuster. init
 * must run first: it stores the adjuster, creates the track from the output and sends the initial
 * format. consume then writes samples, and it re-sends the format when the second time value
 * changes.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * Writes each consumed payload as one sample of its own track.
 */
@UnstableApi
public final class MediaSampleWriter implements CommandHandler {

    public SampleTrackOutput trackOutput;
    public androidx.media3.common.h format;
    public TimestampAdjuster extractorOutput;

    public MediaSampleWriter(String mimeType) {
        format = new androidx.media3.common.h.b()
                .i0(mimeType)
                .H();
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Fails if init has not yet set the adjuster or the track.
        ensureInitialized();
        long pesTimeUs = extractorOutput.d();
        long sampleTimeUs = extractorOutput.e();

        // -9223372036854775807L marks an unset time
        if (pesTimeUs == -9223372036854775807L || sampleTimeUs == -9223372036854775807L) {
            return;
        }

        // Keeps format.p equal to the latest sampleTimeUs; the format is rebuilt and sent to the
        // track again only when the two differ.
        if (sampleTimeUs != format.p) {
            format = format.b().m0(sampleTimeUs).H();
            trackOutput.setFormat(format);
        }

        int size = data.a();
        trackOutput.appendBytes(data, size);
        trackOutput.commitSample(pesTimeUs, 1, size, 0, null);
    }

    @Override
    public void init(
            TimestampAdjuster timestampAdjuster,
            Controller2 extractorOutput,
            StreamPayloadReader.IdGenerator idGenerator) {
        this.extractorOutput = timestampAdjuster;
        idGenerator.generateId();
        this.trackOutput = extractorOutput.layoutRange(idGenerator.getTrackId(), 5);
        this.trackOutput.setFormat(format);
    }

    public final void ensureInitialized() {
        Assertions.i(extractorOutput);
        MathUtil.checkNotNull(trackOutput);
    }

}
