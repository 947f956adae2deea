package unnamed;

import androidx.annotation.IntRange;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

/**
 * Packs several samples into one input buffer. The limits are maxSampleCount samples (default 32)
 * and 3,072,000 bytes of data.
 */
public final class SampleBatchBuffer extends DecoderInputBuffer {
    public int maxSampleCount = 32;
    public int sampleCount;
    public long lastTimeUs;

    public SampleBatchBuffer() {
        super(2);
    }

    /**
     * Sets the maximum number of samples this buffer may hold.
     *
     * @param count The max sample count to allow, at least 1.
     */
    public void setMaxSampleCount(@IntRange(from = 1) int count) {
        Assertions.a(count > 0);
        maxSampleCount = count;
    }

    /**
     * Clears the buffer and resets its sample count.
     */
    @Override
    public void f() {
        super.f();
        // lastTimeUs keeps its old value until the next append.
        sampleCount = 0;
    }

    /**
     * Appends the data of {@code sample} to this buffer if it fits.
     *
     * <p>The first appended sample sets {@link #f} and, for a key frame, the key frame flag.
     * Every appended sample updates the last sample time.
     *
     * @return {@code true} if the sample was appended, {@code false} otherwise.
     */
    public boolean append(DecoderInputBuffer sample) {
        Assertions.a(!sample.u());
        Assertions.a(!sample.k());
        Assertions.a(!sample.m());
        if (!canAppend(sample)) {
            return false;
        }

        // Increment before the check so the first appended sample sees a count of 1.
        sampleCount++;
        if (sampleCount == 1) {
            f = sample.f;
            if (sample.o()) {
                // key frame flag
                q(1);
            }
        }
        ByteBuffer sampleData = sample.d;
        if (sampleData != null) {
            s(sampleData.remaining());
            // put advances the position of sample.d, so the sample's data counts as consumed.
            d.put(sampleData);
        }
        lastTimeUs = sample.f;

        return true;
    }

    /**
     * Returns whether this buffer holds any samples.
     */
    public boolean hasSamples() {
        return sampleCount > 0;
    }

    /**
     * Returns the time of the first sample, in microseconds.
     */
    public long getFirstTimeUs() {
        return f;
    }

    /**
     * Returns the time of the most recently appended sample, in microseconds.
     */
    public long getLastTimeUs() {
        return lastTimeUs;
    }

    /**
     * Returns the number of samples appended to this buffer.
     */
    public int getSampleCount() {
        return sampleCount;
    }

    /**
     * An empty buffer takes any sample, even one over the byte limit. Otherwise, a position of
     * 3,000,000 plus 80,000 remaining gives 3,080,000 and is refused. When either buffer has no
     * data, only the count limit applies.
     */
    public final boolean canAppend(DecoderInputBuffer toAppend) {
        if (!hasSamples()) {
            return true; // Can always append to an empty buffer.
        }
        if (sampleCount >= maxSampleCount) {
            return false; // Limit has been reached.
        }
        if (toAppend.d != null && d != null) {
            int futureSize = d.position() + toAppend.d.remaining();
            boolean exceedsLimit = futureSize > 3072_000;
            return !exceedsLimit;
        }
        return true;
    }
}
