/*
 * Presents several child timelines as one media3 Timeline by laying their windows and periods end
 * to end. Subclasses supply each child, its uid, its window and period offsets, and the reverse
 * lookups from a global index or uid to a child. This class splits a global index into a child and
 * a local index, delegates to that child, then shifts the results back by the child's offsets.
 * Period and window uids are wrapped as a Pair of the child uid and the child's own uid, so they
 * can be traced back to a child. When isAtomic is set, shuffling is ignored and repeat mode 1
 * becomes 2.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

@UnstableApi
public abstract class ConcatenatedTimeline extends Timeline {

    public final int childCount;
    public final boolean isAtomic;
    /**
     * Child order when shuffling is on. Its length fixes childCount, so it must cover exactly the
     * children the subclass serves.
     */
    public final IntPermutation shuffleOrder;

    public ConcatenatedTimeline(boolean isAtomic, IntPermutation shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        // Without shuffle the order is 0, 1, …, childCount-1, followed by -1. With shuffle, the
        // permutation's nextValue decides the next child.
        return shuffleModeEnabled ? this.shuffleOrder.nextValue(childIndex) : childIndex < this.childCount - 1 ? childIndex + 1 : -1;
    }

    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        return shuffleModeEnabled ? this.shuffleOrder.previousValue(childIndex) : childIndex > 0 ? childIndex - 1 : -1;
    }

    /**
     * getPeriod and getUidOfPeriod subtract getChildPeriodOffset of the child returned here from
     * the global index to get the child-local period.
     */
    public abstract int getChildIndexByPeriodIndex(int periodIndex);

    /**
     * getIndexOfPeriod treats -1 from this method as "not found".
     */
    public abstract int getChildIndexByUid(Object childUid);

    /**
     * getWindow and the navigation methods subtract getChildWindowOffset of the child returned
     * here to get the local window index.
     */
    public abstract int getChildIndexByWindowIndex(int windowIndex);

    public abstract int getChildPeriodOffset(int childIndex);

    public abstract int getChildWindowOffset(int childIndex);

    /**
     * This value becomes the first element of every concatenated period uid and of each window
     * uid.
     */
    public abstract Object getChildUid(int childIndex);

    // First window index, skipping empty child timelines
    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.childCount == 0) {
            return -1;
        }
        if (this.isAtomic) {
            // An atomic timeline is always walked in natural order.
            shuffleModeEnabled = false;
        }
        int first = shuffleModeEnabled ? this.shuffleOrder.first() : 0;
        // Children whose isEmpty() is true are skipped; if every one is, the result is -1.
        while (getTimelineByChildIndex(first).isEmpty()) {
            first = getNextChildIndex(first, shuffleModeEnabled);
            if (first == -1) {
                return -1;
            }
        }
        // The child's first window index is local. Adding the child's window offset makes it
        // global: child 1 with offset 3 and local first window 0 gives 3.
        return getTimelineByChildIndex(first).getFirstWindowIndex(shuffleModeEnabled) + getChildWindowOffset(first);
    }

    // Period index for a concatenated (child uid, child period uid) pair
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Anything other than a Pair cannot come from this class and is reported as not found.
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        int childIndexByUid = getChildIndexByUid(childUid);
        if (childIndexByUid == -1) {
            return -1;
        }
        int periodIndexInChild = getTimelineByChildIndex(childIndexByUid).getIndexOfPeriod(childPeriodUid);
        if (periodIndexInChild == -1) {
            return -1;
        }
        // Period 2 inside a child whose period offset is 5 is global period 7.
        return periodIndexInChild + getChildPeriodOffset(childIndexByUid);
    }

    // Last window index, skipping empty child timelines
    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        int count = this.childCount;
        if (count == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        // Mirrors getFirstWindowIndex: start from the last child, or the permutation's last, and
        // step backwards past empty children.
        int last = shuffleModeEnabled ? this.shuffleOrder.last() : count - 1;
        while (getTimelineByChildIndex(last).isEmpty()) {
            last = getPreviousChildIndex(last, shuffleModeEnabled);
            if (last == -1) {
                return -1;
            }
        }
        return getTimelineByChildIndex(last).getLastWindowIndex(shuffleModeEnabled) + getChildWindowOffset(last);
    }

    // Next window index across child timelines
    @Override
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int nextChildIndex;
        if (this.isAtomic) {
            // Repeat mode 1 becomes 2 here, so an atomic timeline repeats the whole concatenation.
            // Mode 2 is then handled at the level of the concatenation.
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int childWindowOffset = getChildWindowOffset(childIndexByWindowIndex);
        Timeline timelineByChildIndex = getTimelineByChildIndex(childIndexByWindowIndex);
        int indexInChild = windowIndex - childWindowOffset;
        // Mode 2 is passed to the child as 0, so the child returns -1 at its own end instead of
        // wrapping. That lets the code below move on to the next child. Mode 1 is passed through
        // unchanged.
        int nextIndexInChild = timelineByChildIndex.getNextWindowIndex(indexInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextIndexInChild != -1) {
            return nextIndexInChild + childWindowOffset;
        }
        // The loop has no body; its update step advances past children whose isEmpty() is true.
        for (nextChildIndex = getNextChildIndex(childIndexByWindowIndex, shuffleModeEnabled); nextChildIndex != -1 && getTimelineByChildIndex(nextChildIndex).isEmpty(); nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled)) {
        }
        // Returns the first window of the next non-empty child, shifted into the global numbering.
        if (nextChildIndex != -1) {
            return getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled) + getChildWindowOffset(nextChildIndex);
        }
        // Running past the last child wraps to the overall first window only in mode 2. In every
        // other mode the result is -1.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    // Period lookup by index
    @Override
    public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean withUid) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        int childWindowOffset = getChildWindowOffset(childIndexByPeriodIndex);
        int childPeriodOffset = getChildPeriodOffset(childIndexByPeriodIndex);
        // The local period index is the global one minus the child's period offset, so period 7
        // with offset 5 is the child's period 2. The child fills period in place.
        getTimelineByChildIndex(childIndexByPeriodIndex).getPeriod(periodIndex - childPeriodOffset, period, withUid);
        // The child reports its own window index, which is shifted into the global window
        // numbering.
        period.windowIndex += childWindowOffset;
        if (withUid) {
            // With withUid, the child period uid is wrapped into a (child uid, period uid) pair so
            // getIndexOfPeriod and getPeriodByUid can resolve it later.
            period.uid = createPair(getChildUid(childIndexByPeriodIndex), Assertions.checkNotNull(period.uid));
        }
        return period;
    }

    // Period lookup by concatenated uid
    @Override
    public final Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
        // uid must be a Pair. Any other object throws ClassCastException here, whereas
        // getIndexOfPeriod returns -1 for the same input.
        Object first = ((Pair) uid).first;
        Object second = ((Pair) uid).second;
        int childIndexByUid = getChildIndexByUid(first);
        int childWindowOffset = getChildWindowOffset(childIndexByUid);
        getTimelineByChildIndex(childIndexByUid).getPeriodByUid(second, period);
        period.windowIndex += childWindowOffset;
        // The caller's concatenated uid is stored back, so the period carries the Pair rather than
        // the child's inner uid.
        period.uid = uid;
        return period;
    }

    // Previous window index across child timelines
    @Override
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int previousChildIndex;
        if (this.isAtomic) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int childWindowOffset = getChildWindowOffset(childIndexByWindowIndex);
        Timeline timelineByChildIndex = getTimelineByChildIndex(childIndexByWindowIndex);
        int indexInChild = windowIndex - childWindowOffset;
        // Same rules as getNextWindowIndex in reverse: mode 2 goes down as 0, and wraps to the last window only
        // after earlier children are exhausted.
        int previousIndexInChild = timelineByChildIndex.getPreviousWindowIndex(indexInChild, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (previousIndexInChild != -1) {
            return previousIndexInChild + childWindowOffset;
        }
        // Empty-body loop that steps backwards past children whose isEmpty() is true.
        for (previousChildIndex = getPreviousChildIndex(childIndexByWindowIndex, shuffleModeEnabled); previousChildIndex != -1 && getTimelineByChildIndex(previousChildIndex).isEmpty(); previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled)) {
        }
        if (previousChildIndex != -1) {
            // Returns the last window of the nearest earlier non-empty child, in global numbering.
            return getTimelineByChildIndex(previousChildIndex).getLastWindowIndex(shuffleModeEnabled) + getChildWindowOffset(previousChildIndex);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    // Concatenated uid of the period at the given index
    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(periodIndex);
        // Builds the same Pair that getPeriod stores when withUid is set, so getIndexOfPeriod maps
        // it back to periodIndex.
        return createPair(getChildUid(childIndexByPeriodIndex), getTimelineByChildIndex(childIndexByPeriodIndex).getUidOfPeriod(periodIndex - getChildPeriodOffset(childIndexByPeriodIndex)));
    }

    // Window lookup by index
    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long position) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(windowIndex);
        int childWindowOffset = getChildWindowOffset(childIndexByWindowIndex);
        int childPeriodOffset = getChildPeriodOffset(childIndexByWindowIndex);
        // The child fills window with local values. The uid and period indices are rewritten
        // below.
        getTimelineByChildIndex(childIndexByWindowIndex).getWindow(windowIndex - childWindowOffset, window, position);
        Object childUid = getChildUid(childIndexByWindowIndex);
        Object windowUid = window.uid;
        // The child's own window uid is paired with the child uid unless it equals
        // Timeline.Window.SINGLE_WINDOW_UID, in which case the child uid alone is used.
        if (!Timeline.Window.SINGLE_WINDOW_UID.equals(windowUid)) {
            childUid = createPair(childUid, windowUid);
        }
        window.uid = childUid;
        // Both fields are shifted by the child's period offset, as period indices are in getPeriod and getUidOfPeriod.
        window.firstPeriodIndex += childPeriodOffset;
        window.lastPeriodIndex += childPeriodOffset;
        return window;
    }

    /**
     * Children may be empty timelines. The navigation methods detect them with isEmpty() and skip
     * them.
     */
    public abstract Timeline getTimelineByChildIndex(int childIndex);

    public static Object getChildTimelineUid(Object concatenatedUid) {
        // Expects a Pair built by createPair; any other object throws ClassCastException.
        return ((Pair) concatenatedUid).first;
    }

    public static Object createPair(Object first, Object second) {
        // android.util.Pair compares both elements in equals, so two Pairs built from equal parts
        // are equal.
        return Pair.create(first, second);
    }

    public static Object getChildPeriodUid(Object concatenatedUid) {
        // Returns the child's own uid, which is the part the child timeline itself resolves.
        return ((Pair) concatenatedUid).second;
    }
}
