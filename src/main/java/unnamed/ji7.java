/*
 * Answers seek requests from parallel arrays of positions and times in microseconds, with a total
 * duration. When the first time is after 0, the constructor prepends an entry at index 0. It is
 * seekable only when the arrays are non-empty. e looks up an index with fsi.h and returns that
 * entry, or that entry together with the next one.
 */
package unnamed;

@fji
public final class ji7 implements ulf {

    public final long[] a;
    public final long[] b;
    public final long c;
    public final boolean d;

    public ji7(long[] positions, long[] timesUs, long durationUs) {
        n10.a(positions.length == timesUs.length);
        int length = timesUs.length;
        // Empty arrays make h() return false and e return a result built from wlf.c.
        d = length > 0;
        if (d && timesUs[0] > 0) {
            // We need to add a seekpoint at time=0.
            this.a = new long[length + 1];
            this.b = new long[length + 1];
            System.arraycopy(positions, 0, this.a, 1, length);
            System.arraycopy(timesUs, 0, this.b, 1, length);
        } else {
            // Otherwise the caller's arrays are kept as they are, not copied.
            this.a = positions;
            this.b = timesUs;
        }
        this.c = durationUs;
    }

    @Override
    public boolean h() {
        return d;
    }

    @Override
    public long j() {
        return c;
    }

    @Override
    public ulf.a e(long timeUs) {
        if (!d) {
            return new ulf.a(wlf.c);
        }

        int targetSampleIndex =
                fsi.h(b, timeUs, true, true);
        wlf leftSeekPoint = new wlf(b[targetSampleIndex], a[targetSampleIndex]);
        // A single entry is returned on an exact time match or at the last index, where no next
        // entry exists.
        if (leftSeekPoint.a == timeUs || targetSampleIndex == b.length - 1) {
            return new ulf.a(leftSeekPoint);
        } else {
            wlf rightSeekPoint = new wlf(b[targetSampleIndex + 1], a[targetSampleIndex + 1]);
            return new ulf.a(leftSeekPoint, rightSeekPoint);
        }
    }
}
