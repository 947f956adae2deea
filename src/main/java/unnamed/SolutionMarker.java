package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * Declares no members. Its only content is the UnstableApi annotation.
 */
@UnstableApi
public interface SolutionMarker {
}
