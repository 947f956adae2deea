package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

/** Buffers TrueHD samples and their timestamps. */
@UnstableApi
public final class TrueHdSampleBuffer {
    public final byte[] headerBuffer = new byte[10];

    public int sampleCount;
    public int sampleSize;
    public long timeUs;
    public boolean hasSyncHeader;
    public int accumulatedSize;
    public int sampleOffset;

    /**
     * Clears the count, so pending samples are dropped without output.
     */
    public void reset() {
        hasSyncHeader = false;
        sampleCount = 0;
    }

    /**
     * Peeks the sync frame header bytes at the current position of the input.
     *
     * @throws IOException If reading fails.
     */
    public void peekSyncHeader(ExtractorInput input) throws IOException {
        // Once a sync header has been found, nothing is peeked again until reset.
        if (hasSyncHeader) {
            return;
        }
        input.peek(headerBuffer, /* offset= */ 0, 10);
        // Rewinds the peek so the read position of the input does not move.
        input.resetPeek();
        // A count of 0 means no sync frame here. The flag stays false and appendSample ignores
        // samples.
        if (TrueHdUtil.parseSyncframeSampleCount(headerBuffer) == 0) {
            return;
        }
        hasSyncHeader = true;
    }

    /**
     * Appends a sample to the pending samples.
     *
     * @param output The {@link SampleTrackOutput} to which the pending samples should be output.
     * @param timeUs The time associated with the sample.
     * @param sampleSize The size of a sample.
     * @param size The size of the current sample in bytes.
     * @param offset The offset of the current sample.
     * @param cryptoData The encryption data required to decrypt the sample. May be null.
     */
    public void appendSample(SampleTrackOutput output,
                             long timeUs,
                             int sampleSize,
                             int size,
                             int offset,
                             @Nullable CryptoInfo cryptoData) {
        // The new sample must end at or after the last stored offset, which keeps a chunk
        // contiguous.
        Checks.checkState(sampleOffset <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
        if (!hasSyncHeader) {
            return;
        }

        // The first sample of a chunk fixes its time and sampleSize. Later samples only add size
        // and move the offset.
        if (sampleCount++ == 0) {
            this.timeUs = timeUs;
            this.sampleSize = sampleSize;
            accumulatedSize = 0;
        }
        accumulatedSize += size;
        this.sampleOffset = offset;
        // Up to 16 samples merge into one commit. A partial chunk needs an explicit
        // outputPendingSamples.
        if (sampleCount >= 16) {
            outputPendingSamples(output, cryptoData);
        }
    }

    /**
     * Outputs pending samples.
     *
     * @param output The {@link SampleTrackOutput} to which the pending samples should be output.
     * @param cryptoData The encryption data required to decrypt the sample. May be null.
     */
    public void outputPendingSamples(SampleTrackOutput output, @Nullable CryptoInfo cryptoData) {
        if (sampleCount > 0) {
            // One commit covers the whole chunk: the first sample's time, the summed size and the
            // last sample's offset.
            output.commitSample(
                    timeUs,
                    sampleSize,
                    accumulatedSize,
                    sampleOffset,
                    cryptoData);
            sampleCount = 0;
        }
    }
}
