/*
 * Estimates a fixed frame rate from frame timestamps in nanoseconds, fed in order through update.
 * Two sample windows take part: current supplies the estimate once it is stable. While current is
 * unstable, next collects a fresh run seeded with the previous timestamp, and it replaces current
 * as soon as it becomes stable itself. Until current is stable, getFps returns -1 and the interval
 * getters return UNKNOWN_VALUE.
 */
package unnamed;

import java.util.Arrays;

public final class FpsCounter {
    /**
     * A tolerance of 1,000,000 ns (1 ms): a frame delta within this of the window's first delta
     * counts as a match.
     */
    static final long FRAME_LENGTH_THRESHOLD = 1_000_000;
    static final int SAMPLE_WINDOW_SIZE = 15;
    /**
     * Sentinel used both for "no previous timestamp" and as the interval getters' result while
     * unstable.
     */
    private static final long UNKNOWN_VALUE = -9223372036854775807L;

    public SampleWindow current = new SampleWindow();
    public SampleWindow next = new SampleWindow();

    public long lastTimestamp = UNKNOWN_VALUE;
    public int unstableCount;
    public boolean pending;
    public boolean needsReset;

    public static final class SampleWindow {
        /**
         * There is one flag per ring slot, indexed by sample count mod 15, so each slot is
         * rewritten 15 samples later; unstableTotal is the number of true flags.
         */
        public final boolean[] unstableFlags = new boolean[SAMPLE_WINDOW_SIZE];

        public long count;
        public long firstTimestamp;
        public long lastSampleTimestamp;
        public long firstDelta;
        public long deltaCount;
        public long totalDelta;
        public int unstableTotal;

        public boolean isLastSampleUnstable() {
            return count != 0 && unstableFlags[indexOf(count - 1)];
        }

        /**
         * The first sample only records its time and the second sets the reference delta; later
         * deltas are compared with it. With frames at 0, 33,333,333 and 66,666,666, then
         * 100,500,000, the last delta is 33,833,334, which is 500,001 off the reference and still
         * within the tolerance.
         */
        public void addSample(long timestamp) {
            if (count == 0) {
                firstTimestamp = timestamp;
            } else if (count == 1) {
                firstDelta = timestamp - firstTimestamp;
                totalDelta = firstDelta;
                deltaCount = 1;
            } else {
                long delta = timestamp - lastSampleTimestamp;
                int index = indexOf(count);
                // Only matching deltas enter totalDelta and deltaCount, so outliers mark their
                // slot but do not skew the average.
                if (Math.abs(delta - firstDelta) <= FRAME_LENGTH_THRESHOLD) {
                    ++deltaCount;
                    totalDelta += delta;
                    if (unstableFlags[index]) {
                        unstableFlags[index] = false;
                        --unstableTotal;
                    }
                } else {
                    if (!unstableFlags[index]) {
                        unstableFlags[index] = true;
                        ++unstableTotal;
                    }
                }
            }
            ++count;
            lastSampleTimestamp = timestamp;
        }

        public void clear() {
            count = 0;
            deltaCount = 0;
            totalDelta = 0;
            unstableTotal = 0;
            Arrays.fill(unstableFlags, false);
        }

        /**
         * For example, sample 17 maps to slot 2.
         */
        public static int indexOf(long index) {
            return (int) (index % SAMPLE_WINDOW_SIZE);
        }

        public long getAverage() {
            return deltaCount == 0 ? 0 : totalDelta / deltaCount;
        }

        public long getTotal() {
            return totalDelta;
        }

        public boolean isStable() {
            // Stability needs at least 16 samples (15 deltas) and no mismatch flagged anywhere in
            // the ring.
            return count > SAMPLE_WINDOW_SIZE && unstableTotal == 0;
        }
    }

    public float getFps() {
        if (isStable()) {
            // An average of 16,666,666 ns gives about 60 fps.
            return (float) (1_000_000_000 / (double) current.getAverage());
        }

        return -1;
    }

    public void update(final long timestamp) {
        current.addSample(timestamp);

        // While current is stable and no reset is requested, any partly filled next window is
        // dropped by clearing pending.
        if (current.isStable() && !needsReset) {
            pending = false;
        } else if (lastTimestamp != UNKNOWN_VALUE) {
            // next restarts, seeded with the previous timestamp, when no run is pending or its
            // latest sample mismatched; this keeps next a single unbroken run ending at this
            // frame.
            if (!pending || next.isLastSampleUnstable()) {
                next.clear();
                next.addSample(lastTimestamp);
            }
            pending = true;
            next.addSample(timestamp);
        }

        // The buffers are swapped so the old current is reused as the next scratch window, and
        // needsReset is cleared.
        if (pending && next.isStable()) {
            SampleWindow temp = current;
            current = next;
            next = temp;
            pending = false;
            needsReset = false;
        }

        lastTimestamp = timestamp;

        // unstableCount counts consecutive updates with an unstable current and goes back to 0 on
        // the first stable one.
        if (!current.isStable()) {
            ++unstableCount;
        } else {
            unstableCount = 0;
        }
    }

    public void reset() {
        current.clear();
        next.clear();
        pending = false;
        lastTimestamp = UNKNOWN_VALUE;
        unstableCount = 0;
    }

    public long getAverageInterval() {
        if (isStable()) {
            return current.getAverage();
        } else {
            return UNKNOWN_VALUE;
        }
    }

    public int getUnstableCount() {
        return unstableCount;
    }

    public long getTotalInterval() {
        if (isStable()) {
            return current.getTotal();
        } else {
            return UNKNOWN_VALUE;
        }
    }

    public boolean isStable() {
        return current.isStable();
    }
}
