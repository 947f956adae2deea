/*
 * Counts decoder events (rendered and dropped frames, bytes, two buffer tallies and video frames)
 * in six LongCounter fields. snapshot reads each sum into an immutable CounterSnapshot and reports
 * negative sums as Long.MAX_VALUE. merge adds another recorder's snapshot to these counters. It
 * only adds and never resets, so merging the same source twice counts it twice.
 */
package unnamed;

import com.google.common.cache.LongAddables;

public final class DecoderCounters implements CounterRecorder {

    public final LongCounter droppedBufferCounter;
    public final LongCounter skippedBufferCounter;
    public final LongCounter renderedFrameCounter;
    public final LongCounter droppedFrameCounter;
    public final LongCounter totalBytesCounter;
    public final LongCounter videoFrameCounter;

    public DecoderCounters() {
        droppedBufferCounter = LongAddables.a();
        skippedBufferCounter = LongAddables.a();
        renderedFrameCounter = LongAddables.a();
        droppedFrameCounter = LongAddables.a();
        totalBytesCounter = LongAddables.a();
        videoFrameCounter = LongAddables.a();
    }

    @Override
    public void recordDroppedFrame(long bytes) {
        droppedFrameCounter.increment();
        // Dropped and rendered frames both add their size to the same byte total.
        totalBytesCounter.add(bytes);
    }

    @Override
    public void recordRenderedFrame(long bytes) {
        renderedFrameCounter.increment();
        totalBytesCounter.add(bytes);
    }

    @Override
    public CounterSnapshot snapshot() {
        return new CounterSnapshot(
                clampToMax(droppedBufferCounter.sum()),
                clampToMax(skippedBufferCounter.sum()),
                clampToMax(renderedFrameCounter.sum()),
                clampToMax(droppedFrameCounter.sum()),
                clampToMax(totalBytesCounter.sum()),
                clampToMax(videoFrameCounter.sum()));
    }

    public void merge(CounterRecorder other) {
        // Values come from other's snapshot, so an overflowed counter there contributes
        // Long.MAX_VALUE here.
        CounterSnapshot otherSnapshot = other.snapshot();
        droppedBufferCounter.add(otherSnapshot.droppedBufferCount());
        skippedBufferCounter.add(otherSnapshot.skippedBufferCount());
        renderedFrameCounter.add(otherSnapshot.renderedFrameCount());
        droppedFrameCounter.add(otherSnapshot.droppedFrameCount());
        totalBytesCounter.add(otherSnapshot.totalBytes());
        videoFrameCounter.add(otherSnapshot.videoFrameCount());
    }

    // A negative sum means the counter overflowed.
    public static long clampToMax(long value) {
        // For example, a sum that wrapped to -5 reports as 9223372036854775807, while 0 and
        // positive sums pass through unchanged.
        return value < 0 ? Long.MAX_VALUE : value;
    }

    @Override
    public void recordSkippedBuffers(int n) {
        droppedBufferCounter.add(n);
    }

    @Override
    public void recordDroppedBuffers(int n) {
        skippedBufferCounter.add(n);
    }

    @Override
    public void recordVideoFrame() {
        videoFrameCounter.increment();
    }
}
