package unnamed;

import androidx.media3.exoplayer.source.q;

/**
 * Combines the given media sources into one.
 */
@ExperimentalMarker
public interface MediaSourceMerger {
    /**
     * Takes any number of sources and returns one merged result.
     */
    q merge(q... mediaSources);
}
