/*
 * Media chunk iterator over the inclusive index range start to end. It starts one step before
 * start, so the first next() moves to start; getCurrent and checkInRange are for subclasses to
 * read the position.
 */
package unnamed;

import java.util.NoSuchElementException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

@UnstableApi
public abstract class LongRangeIterator implements MediaChunkIterator {

    public final long start;
    public final long end;

    public long current;

    public LongRangeIterator(long start, long end) {
        super();
        this.start = start;
        this.end = end;
        reset();
    }

    public final long getCurrent() {
        return current;
    }

    public boolean isExhausted() {
        return current > end;
    }

    public void reset() {
        // Placing current one before start means no index is valid until next() is called.
        current = start - 1L;
    }

    @Override
    public boolean next() {
        current++;
        // With start = 2 and end = 4, next() returns true at 2, 3 and 4 and false at 5. If end is
        // less than start, the first call already returns false.
        return !isExhausted();
    }

    public final void checkInRange() {
        // Throws before the first next() and after the range is exhausted, since current then lies
        // outside start to end.
        if (current < start || current > end) {
            throw new NoSuchElementException();
        }
    }
}
