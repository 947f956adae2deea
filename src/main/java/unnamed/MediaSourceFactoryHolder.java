package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;

/**
 * The holder declares no members of its own, only its factory interface.
 */
@UnstableApi
public final class MediaSourceFactoryHolder {

  /** Factory for {@link MediaSourceFactoryHolder} instances. */
  public interface Factory {

    /**
     * Creates a new instance for the given {@link j}.
     *
     * @param item The {@link j}.
     * @return A new {@link MediaSourceFactoryHolder}.
     */
    MediaSourceFactoryHolder create(MediaItem item);
  }
}
