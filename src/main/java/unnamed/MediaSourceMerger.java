package unnamed;

import androidx.media3.exoplayer.source.q;
import androidx.media3.common.util.UnstableApi;

/**
 * Combines the given media sources into one.
 */
@UnstableApi
public interface MediaSourceMerger {
    /**
     * Takes any number of sources and returns one merged result.
     */
    q merge(q... mediaSources);
}
