/*
 * Joins several child media timelines into one, numbering their windows and periods end to end.
 * The constructor records, for each child, how many windows and periods come before it, and maps
 * each child uid to its position. Lookups by global index search those offset arrays, while
 * lookups by uid use the map. wrapTimelines builds a copy whose children report each period as a
 * placeholder.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline2 extends ConcatenatedTimeline {
    public final Timeline[] timelines;
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final Object[] uids;
    public final HashMap<Object, Integer> uidToChildIndex;
    public final int windowCount;
    public final int periodCount;

    public ConcatenatedTimeline2(Collection<? extends MediaSourceInfoHolder> mediaSources, IntPermutation shuffleOrder) {
        this(extractTimelines(mediaSources), extractUids(mediaSources), shuffleOrder);
    }

    /**
     * Reads timelines in the collection's iteration order; extractUids uses the same order, so
     * index i of both arrays refers to the same source.
     */
    public static Timeline[] extractTimelines(Collection<? extends MediaSourceInfoHolder> mediaSources) {
        Timeline[] timelines = new Timeline[mediaSources.size()];
        int index = 0;
        for (MediaSourceInfoHolder mediaSource : mediaSources) {
            timelines[index++] = mediaSource.getTimeline();
        }
        return timelines;
    }

    public static Object[] extractUids(Collection<? extends MediaSourceInfoHolder> mediaSources) {
        Object[] uids = new Object[mediaSources.size()];
        int index = 0;
        for (MediaSourceInfoHolder mediaSource : mediaSources) {
            uids[index++] = mediaSource.getUid();
        }
        return uids;
    }

    /**
     * Returns a new concatenation over the same uids with the given shuffle order, each child
     * wrapped so getPeriod comes back flagged as a placeholder; for a live window the period is
     * also re-set with its ad playback state cleared to AdPlaybackState.NONE.
     */
    public ConcatenatedTimeline2 wrapTimelines(IntPermutation shuffleOrder) {
        Timeline[] timelines = new Timeline[this.timelines.length];
        for (int i = 0; i < timelines.length; i++) {
            Timeline timeline = this.timelines[i];
            timelines[i] = new ForwardingTimeline(timeline) {
                // One Window per wrapper is reused for the live check, so getPeriod allocates
                // none.
                public final Timeline.Window window = new Timeline.Window();

                @Override
                public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
                    Timeline.Period fixedPeriod = super.getPeriod(periodIndex, period, setIds);
                    if (super.getWindow(fixedPeriod.windowIndex, window).isLive()) {
                        fixedPeriod.set(period.id, period.uid, period.windowIndex,
                                period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
                    } else {
                        fixedPeriod.isPlaceholder = true;
                    }
                    return fixedPeriod;
                }
            };
        }
        return new ConcatenatedTimeline2(timelines, uids, shuffleOrder);
    }

    @Override
    public int getChildIndexByUid(Object childUid) {
        Integer index = uidToChildIndex.get(childUid);
        // A uid not in the map gives -1 rather than failing on unboxing null.
        return index == null ? -1 : index;
    }

    /**
     * Offsets are running totals: child window counts 2, 0 and 3 give firstWindowIndices 0, 2, 2
     * and windowCount 5. The given arrays are kept by reference, not copied. If two children share
     * a uid, the map keeps the later index.
     */
    public ConcatenatedTimeline2(Timeline[] timelines, Object[] uids, IntPermutation shuffleOrder) {
        super(false, shuffleOrder);
        int childCount = timelines.length;
        this.timelines = timelines;
        firstPeriodIndices = new int[childCount];
        firstWindowIndices = new int[childCount];
        this.uids = uids;
        uidToChildIndex = new HashMap<>();
        int windowCount = 0;
        int periodCount = 0;
        int index = 0;
        for (Timeline timeline : timelines) {
            this.timelines[index] = timeline;
            firstWindowIndices[index] = windowCount;
            firstPeriodIndices[index] = periodCount;
            windowCount += this.timelines[index].getWindowCount();
            periodCount += this.timelines[index].getPeriodCount();
            uidToChildIndex.put(uids[index], index);
            index++;
        }
        this.windowCount = windowCount;
        this.periodCount = periodCount;
    }

    @Override
    public Object getChildUid(int childIndex) {
        return uids[childIndex];
    }

    @Override
    public int getChildPeriodOffset(int childIndex) {
        return firstPeriodIndices[childIndex];
    }

    @Override
    public int getChildWindowOffset(int childIndex) {
        return firstWindowIndices[childIndex];
    }

    @Override
    public Timeline getTimelineByChildIndex(int childIndex) {
        return timelines[childIndex];
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array, so set on the list writes through
     * to timelines.
     */
    public List<Timeline> getTimelines() {
        return Arrays.asList(timelines);
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        // Searching for periodIndex + 1 with the non-inclusive flag picks the last child whose
        // first period index is at most periodIndex, which skips empty children: with offsets 0,
        // 2, 2, period 2 maps to child 2, not the empty child 1.
        return MathUtil.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        return MathUtil.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
    }
}
