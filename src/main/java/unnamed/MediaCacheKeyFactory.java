package unnamed;

/**
 * Supplies the string key under which a media item's data is cached.
 */
@ExperimentalMarker
public interface MediaCacheKeyFactory {

    /**
     * Returns the cache key for the given media item.
     */
    String buildCacheKey(androidx.media3.common.h mediaItem);
}
