/*
 * Serves a parsed timed-text tree as a decoder result. Event times are captured once from the
 * source node, and cue lookups go back to the node with the shared images, regions and styles.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CueIndex implements DecoderResult {
    public final long[] eventTimesUs;
    public final Map<String, TimedTextRegion> regions;
    public final TimedTextNode source;
    public final Map<String, String> styles;

    public final Map<String, TimedTextImage> images;

    public CueIndex(TimedTextNode source, Map<String, TimedTextImage> globalImages, Map<String, TimedTextRegion> globalRegions, Map<String, String> styles) {
        this.source = source;
        this.regions = globalRegions;
        this.styles = styles;
        // A null image map becomes an empty map, so getCues never receives null images. Regions
        // and styles are stored exactly as passed.
        this.images = globalImages != null ? Collections.unmodifiableMap(globalImages) : Collections.emptyMap();
        this.eventTimesUs = source.getEventTimesUs();
    }

    // DecoderResult implementation
    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }

    @Override
    public long getEventTime(int index) {
        return this.eventTimesUs[index];
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = ArraySearch.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        // An index equal to the array length means no event falls at or after timeUs, so -1 is
        // returned. For times {0, 1000, 2000} and a search that lands at index 3, the result is
        // -1.
        return index >= this.eventTimesUs.length ? -1 : index;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return this.source.getCues(timeUs, this.images, this.regions, this.styles);
    }
}
