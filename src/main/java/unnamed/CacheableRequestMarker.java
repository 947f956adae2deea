package unnamed;

/**
 * Marker interface extending {@link CacheableRequest}.
 */
public interface CacheableRequestMarker extends CacheableRequest {
}
