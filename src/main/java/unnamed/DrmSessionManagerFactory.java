package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * Supplies the DRM session manager to use for a given media item.
 */
@UnstableApiMarker
public interface DrmSessionManagerFactory {

    DrmSessionManager createDrmSessionManager(MediaItem mediaItem);
}
