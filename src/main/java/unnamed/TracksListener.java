/*
 * Receives cue updates, either as a plain Cue list through the deprecated method or as a CueGroup.
 */
package unnamed;

import java.util.List;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

@UnstableApi
public interface TracksListener {
    @Deprecated
    void onTracksChangedLegacy(List<Cue> cues);
    void onTracksChanged(CueGroup tracks);
}
