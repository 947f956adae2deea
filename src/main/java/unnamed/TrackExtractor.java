/*
 * Extractor for a single-track stream that is passed through whole. sniff compares an int read
 * from the first headerLength peeked bytes with signature. init sets up one track with the given
 * MIME type and switches to reading. Each read then appends up to 1024 bytes to the track and adds
 * them to sampleCount. At end of input, everything appended is committed as one sample at time 0
 * and the state moves to ended. seek can rewind the count back to reading.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TrackExtractor implements Extractor {

    // State.
    static final int STATE_READING = 1;
    static final int STATE_ENDED = 2;
    /**
     * Size of the temporary buffer used for reading samples.
     */
    private static final int SAMPLE_BUFFER_SIZE = 1024;
    public final int headerLength;
    public final int signature;
    public final String mimeType;
    public Controller2 output;
    /**
     * Starts at 0, which matches neither constant, so read() throws IllegalStateException until
     * init has run initTrack.
     */
    public int state;
    /**
     * Bytes appended since the last commit; at end of input this becomes the size of the single
     * committed sample.
     */
    public int sampleCount;
    public SampleTrackOutput trackOutput;


    /**
     * @param mimeType     The mime type for the content.
     * @param signature    The header signature.
     * @param headerLength The header length of the stream, in bytes.
     */
    public TrackExtractor(int signature, int headerLength, String mimeType) {
        this.signature = signature;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }


    @Override
    public void seek(long position, long timeUs) {
        // Resets only for a seek to position 0 or while still reading; once ended, a seek to a
        // nonzero position leaves it ended.
        if (position == 0 || state == STATE_READING) {
            state = STATE_READING;
            sampleCount = 0;
        }
    }


    @Override
    public void init(Controller2 output) {
        this.output = output;
        initTrack(mimeType);
    }


    @Override
    public void release() {
        // Do nothing.
    }


    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException {
        switch (state) {
            case STATE_READING:
                readSamples(input);
                // Returns 0 while more data may follow and -1 once the input is exhausted.
                return 0;
            case STATE_ENDED:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }


    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // signature and headerLength must not be -1; this is checked before any bytes are peeked.
        Assertions.check(signature != -1 && headerLength != -1);
        ParsableByteArray headerBuffer = new ParsableByteArray(headerLength);
        input.peekFully(headerBuffer.getData(), 0, headerLength);
        return headerBuffer.readInt() == signature;
    }


    public final void initTrack(String mimeType) {
        trackOutput = output.layoutRange(1024, 4);
        trackOutput.setFormat(new androidx.media3.common.h.b()
                .N(mimeType)
                .n0(1)
                .o0(1).H());
        output.reset();
        output.setListener(new FixedDurationListener(-9223372036854775807L));
        state = STATE_READING;
    }


    public final void readSamples(ExtractorInput input) throws IOException {
        int bytesRead = Assertions.checkNotNull(trackOutput).readSampleData(input, SAMPLE_BUFFER_SIZE, /* allowEndOfInput= */
                true);
        // -1 marks end of input. For example, reads of 1024, 1024 and 300 bytes followed by -1
        // commit one sample of 2348 bytes.
        if (bytesRead == -1) {
            this.state = STATE_ENDED;
            // Commit everything read so far as a single key frame sample.
            trackOutput.commitSample(
                    /* timeUs= */ 0,
                    /* flags= */ 1,
                    sampleCount,
                    /* offset= */ 0,
                    /* cryptoData= */ null);
            sampleCount = 0;
        } else {
            sampleCount += bytesRead;
        }
    }

    @Override
    public Extractor createExtractor() {
        return IdentityUtil.passThrough(this);
    }
}
