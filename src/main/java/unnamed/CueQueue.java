/*
 * Keeps timed subtitle results in a list sorted by start time. At any moment only the
 * latest-starting result is shown, and only while it has not ended. add inserts in order and
 * reports whether the new result is what shows at timeUs. The event-time queries walk the same
 * list to find the nearest start or end boundary around a time. removeCuesBefore and clear trim
 * the list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class CueQueue implements CueProvider {
    /**
     * Sorted ascending by startTimeUs. Equal starts stay in insertion order, because add places a
     * new result after existing ones with the same start.
     */
    public final ArrayList<SubtitleResult> cues = new ArrayList<>();

    // Inserts the result ordered by start time; the return value is cleared once an earlier-inserted
    // result already started at timeUs.
    @Override
    public boolean add(SubtitleResult subtitleResult, long timeUs) {
        // A result must have a start time; the sentinel value is what this class treats as an open
        // end time.
        Checks.checkArgument(subtitleResult.startTimeUs != -9223372036854775807L);
        boolean visibleChange = subtitleResult.startTimeUs <= timeUs && (subtitleResult.endTimeUs == -9223372036854775807L || timeUs < subtitleResult.endTimeUs);
        // Scans from the back for the last result starting no later than the new one. Any result
        // skipped on the way starts later; if it has already started by timeUs, it hides the new
        // one. Example: the list holds starts 0 and 50, and 30 is added at timeUs 60. Start 50 is
        // skipped and is at or before 60, so the method returns false.
        for (int i = this.cues.size() - 1; i >= 0; i--) {
            if (subtitleResult.startTimeUs >= this.cues.get(i).startTimeUs) {
                this.cues.add(i + 1, subtitleResult);
                return visibleChange;
            }
            if (this.cues.get(i).startTimeUs <= timeUs) {
                visibleChange = false;
            }
        }
        this.cues.add(0, subtitleResult);
        return visibleChange;
    }

    @Override
    public ImmutableList<SubtitleCue> getCues(long timeUs) {
        // Shows the result with the latest start at or before timeUs, and nothing once its end has
        // passed.
        int indexAfter = findIndexAfter(timeUs);
        if (indexAfter == 0) {
            return ImmutableList.of();
        }
        SubtitleResult subtitleResult = this.cues.get(indexAfter - 1);
        return (subtitleResult.endTimeUs == -9223372036854775807L || timeUs < subtitleResult.endTimeUs) ? subtitleResult.cues : ImmutableList.of();
    }

    @Override
    public long getNextEventTime(long timeUs) {
        // Returns the latest boundary at or before timeUs. That is the current result's start
        // while it is active, otherwise the previous result's end. Before the first start it
        // returns the unset sentinel.
        if (this.cues.isEmpty() || timeUs < this.cues.get(0).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < this.cues.size(); i++) {
            long startTimeUs = this.cues.get(i).startTimeUs;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                SubtitleResult subtitleResult = this.cues.get(i - 1);
                return (subtitleResult.endTimeUs == -9223372036854775807L || subtitleResult.endTimeUs > timeUs) ? subtitleResult.startTimeUs : subtitleResult.endTimeUs;
            }
        }
        SubtitleResult lastResult = SetUtils.getLast(this.cues);
        return (lastResult.endTimeUs == -9223372036854775807L || timeUs < lastResult.endTimeUs) ? lastResult.startTimeUs : lastResult.endTimeUs;
    }

    @Override
    public long getPreviousEventTime(long timeUs) {
        if (this.cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < this.cues.get(0).startTimeUs) {
            return this.cues.get(0).startTimeUs;
        }
        // Returns the earliest boundary after timeUs. The previous result's end is used only if it
        // falls strictly between timeUs and the next start. Example: starts 0 and 100, first end
        // 40, timeUs 10 gives 40; with timeUs 50 it gives 100.
        for (int i = 1; i < this.cues.size(); i++) {
            SubtitleResult subtitleResult = this.cues.get(i);
            if (timeUs < subtitleResult.startTimeUs) {
                long previousEndTimeUs = this.cues.get(i - 1).endTimeUs;
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs <= timeUs || previousEndTimeUs >= subtitleResult.startTimeUs) ? subtitleResult.startTimeUs : previousEndTimeUs;
            }
        }
        long lastEndTimeUs = SetUtils.getLast(this.cues).endTimeUs;
        // If the last result never ends or has already ended at timeUs, there is no such event.
        return (lastEndTimeUs == -9223372036854775807L || lastEndTimeUs <= timeUs) ? Long.MIN_VALUE : lastEndTimeUs;
    }

    @Override
    public void removeCuesBefore(long timeUs) {
        // Drops every result starting at or before timeUs.
        int indexAfter = findIndexAfter(timeUs);
        if (indexAfter > 0) {
            this.cues.subList(0, indexAfter).clear();
        }
    }

    /**
     * Linear scan for the first result starting after timeUs; returns the list size when none
     * does.
     */
    public final int findIndexAfter(long timeUs) {
        for (int i = 0; i < this.cues.size(); i++) {
            if (timeUs < this.cues.get(i).startTimeUs) {
                return i;
            }
        }
        return this.cues.size();
    }

    @Override
    public void clear() {
        this.cues.clear();
    }
}
