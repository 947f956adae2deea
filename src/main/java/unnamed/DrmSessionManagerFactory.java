/*
 * Declares a single hook that builds a DrmSessionManager for a given MediaItem.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface DrmSessionManagerFactory {

    DrmSessionManager createDrmSessionManager(MediaItem mediaItem);
}
