/*
 * Subtitle with one event and one fixed cue list. d() reports a count of one, c(0) returns time 0,
 * and b returns the whole list for any time at or after 0 and an empty list before that.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleCueSubtitle implements s8h {

    public final List<y73> cues;

    public SingleCueSubtitle(List<y73> cues) {
        this.cues = cues;
    }

    // The single event sits at time 0; -1 means no further event
    @Override
    public int a(long timeUs) {
        // Example: timeUs -5 gives 0 because event 0 is still ahead, while timeUs 0 gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<y73> b(long timeUs) {
        return timeUs >= 0 ? cues : Collections.<y73>emptyList();
    }

    @Override
    public long c(int i) {
        // Only index 0 exists, and the check receives the result of i == 0.
        n10.a(i == 0);
        return 0;
    }

    @Override
    public int d() {
        return 1;
    }
}
