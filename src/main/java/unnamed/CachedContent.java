package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.TreeSet;

/**
 * Holds the cached spans for one key, kept ordered in a TreeSet, plus a list of registered ranges
 * that are never allowed to overlap each other.
 */
public final class CachedContent {

    private static final String TAG = "CachedContent";

    public final int id;
    public final String key;
    public final TreeSet<SimpleCacheSpan> spans;
    public final ArrayList<Range2> ranges;

    public DefaultContentMetadata metadata;

    /**
     * Create a CachedContent containing no spans.
     *
     * @param id    The cache file identifier.
     * @param key   The cache key.
     */
    public CachedContent(int id, String key) {
        this(id, key, DefaultContentMetadata.EMPTY);
    }

    /**
     * @param id        The cache file identifier.
     * @param key       The cache key.
     * @param metadata  Initial metadata.
     */
    public CachedContent(int id, String key, DefaultContentMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet<>();
        ranges = new ArrayList<>();
    }

    /** Applies {@code mutations} to the metadata. Returns whether there is any change. */
    public boolean updateMetadata(ContentMetadataMutations mutations) {
        DefaultContentMetadata oldMetadata = metadata;
        metadata = metadata.copyWithMutations(mutations);
        // Returns true only when the mutated copy is not equal to the old metadata. The field is
        // replaced either way.
        return !metadata.equals(oldMetadata);
    }

    public void addSpan(SimpleCacheSpan span) {
        spans.add(span);
    }

    public DefaultContentMetadata getMetadata() {
        return metadata;
    }

    public TreeSet<SimpleCacheSpan> getSpans() {
        return spans;
    }

    public boolean isEmpty() {
        return spans.isEmpty();
    }

    /**
     * Returns the span containing {@code position}, or else a hole span that reaches at most up to
     * the next cached span.
     */
    public SimpleCacheSpan getSpanAt(long position, long length) {
        SimpleCacheSpan lookupSpan = SimpleCacheSpan.createLookup(key, position);
        SimpleCacheSpan floorSpan = spans.floor(lookupSpan);
        // floor finds the span starting at or before position. It is returned only if it reaches
        // past position. For example, a span at 100 with length 50 covers 100..149, so position
        // 150 falls through to the hole case.
        if (floorSpan != null && floorSpan.position + floorSpan.length > position) {
            return floorSpan;
        }
        lookupSpan = spans.ceiling(lookupSpan);
        if (lookupSpan != null) {
            long holeLength = lookupSpan.position - position;
            // A length of -1 means unbounded. The hole is clipped to the start of the next span.
            // For example, position 150, next span at 200, requested length 100 gives a hole of
            // length 50.
            length = length == -1 ? holeLength : Math.min(holeLength, length);
        }
        return SimpleCacheSpan.createHole(key, position, length);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CachedContent that = (CachedContent) o;
        return id == that.id
                && key.equals(that.key)
                && spans.equals(that.spans)
                && metadata.equals(that.metadata);
    }

    @Override
    public int hashCode() {
        // spans are left out of the hash but compared in equals. Equal objects still share id, key
        // and metadata, so their hashes agree.
        int result = id;
        result = 31 * result + key.hashCode();
        result = 31 * result + metadata.hashCode();
        return result;
    }

    /** Returns whether one of the registered ranges fully contains the given region. */
    public boolean isCovered(long position, long length) {
        for (int i = 0; i < ranges.size(); i++) {
            if (ranges.get(i).contains(position, length)) {
                return true;
            }
        }
        return false;
    }

    /** Registers a range unless it overlaps an existing one. Returns whether it was added. */
    public boolean addRange(long start, long length) {
        for (int i = 0; i < ranges.size(); i++) {
            if (ranges.get(i).overlaps(start, length)) {
                return false;
            }
        }
        ranges.add(new Range2(start, length));
        return true;
    }

    /** Removes the range starting at {@code start}; throws if there is none. */
    public void removeRange(long start) {
        for (int i = 0; i < ranges.size(); i++) {
            if (ranges.get(i).start == start) {
                ranges.remove(i);
                return;
            }
        }
        // Reached when no range starts exactly at start. Ranges that merely contain start do not
        // count.
        throw new IllegalStateException();
    }

    public boolean removeSpan(CacheSpan span) {
        if (spans.remove(span)) {
            // The file is deleted only when the span was actually in the set. The result of delete
            // is ignored.
            if (span.file != null) {
                span.file.delete();
            }
            return true;
        }
        return false;
    }

    public SimpleCacheSpan commitSpan(SimpleCacheSpan span, long lastTouchTimestamp, boolean updateCacheFile) {
        // The old span leaves the set before its replacement is added, so the set ends with one
        // entry for this position.
        Assertions.g(spans.remove(span));
        File file = Assertions.e(span.file);
        if (updateCacheFile) {
            File directory = Assertions.e(file.getParentFile());
            long position = span.position;
            File newFile = SimpleCacheSpan.getCacheFile(directory, id, position, lastTouchTimestamp);
            // If the rename fails, the old file is kept and only logged. The span still gets the
            // new timestamp.
            if (file.renameTo(newFile)) {
                file = newFile;
            } else {
                Log.i(TAG, "Failed to rename " + file + " to " + newFile);
            }
        }
        SimpleCacheSpan newSpan = span.copyWithFileAndLastTouchTimestamp(file, lastTouchTimestamp);
        spans.add(newSpan);
        return newSpan;
    }

    public boolean hasNoRanges() {
        return ranges.isEmpty();
    }

    public static final class Range2 {

        /** The absolute position of the start of the range. */
        public final long start;
        /** The length of the range, or -1 if unbounded. */
        public final long length;

        public Range2(long position, long length) {
            this.start = position;
            this.length = length;
        }

        /** Returns whether this range fully contains the given region. */
        public boolean contains(long position, long length) {
            // An unbounded range contains any region starting at or after its start. A bounded
            // range never contains an unbounded region.
            if (this.length == -1) {
                return position >= start;
            }
            if (length == -1) {
                return false;
            }
            // For example, range 10 with length 5 contains (12, 3), because 15 <= 15.
            return start <= position && position + length <= start + this.length;
        }

        /** Returns whether this range intersects the given region. */
        public boolean overlaps(long position, long length) {
            // Whichever region starts first must extend past the other's start. For example, range
            // 10 with length 5 and a region at 15 do not overlap, because 15 > 15 is false.
            // Adjacent regions are allowed.
            if (start <= position) {
                return this.length == -1 || start + this.length > position;
            } else {
                return length == -1 || position + length > start;
            }
        }

    }

}
