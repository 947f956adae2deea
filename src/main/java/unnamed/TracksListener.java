package unnamed;

import java.util.List;

/**
 * onTracksChanged takes a CueGroup; the list-based callback is deprecated.
 */
@ExperimentalMarker
public interface TracksListener {
    @Deprecated
    void onTracksChangedLegacy(List<Cue> cues);
    void onTracksChanged(CueGroup tracks);
}
