package unnamed;

/**
 * A selected character range of a UBB document: start inclusive, end exclusive. The fields are
 * public and moved directly by the selection handlers.
 */
public class SelectionRange {
    /** Returned when nothing is hit; callers compare against it or check isEmpty. */
    public static final SelectionRange NONE = new SelectionRange();

    public int start;
    public int end;

    public SelectionRange() {
        this(0, 0);
    }

    public SelectionRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public void clear() {
        start = 0;
        end = 0;
    }

    public boolean isEmpty() {
        return end <= start;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SelectionRange)) {
            return false;
        }
        SelectionRange other = (SelectionRange) obj;
        return other.start == start && other.end == end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }
}
