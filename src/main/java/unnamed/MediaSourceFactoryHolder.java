package unnamed;

import androidx.media3.common.j;

/**
 * The holder declares no members of its own, only its factory interface.
 */
@ExperimentalMarker
public final class MediaSourceFactoryHolder {

  /** Factory for {@link MediaSourceFactoryHolder} instances. */
  public interface Factory {

    /**
     * Creates a new instance for the given {@link j}.
     *
     * @param item The {@link j}.
     * @return A new {@link MediaSourceFactoryHolder}.
     */
    MediaSourceFactoryHolder create(j item);
  }
}
