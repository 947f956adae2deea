package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;

/**
 * Cache-Control header values the report calls pass with their request: a cached answer up to the
 * given age, or none (always to the network).
 */
public final class CachePolicy {

    public static final String NO_CACHE = CacheControl.FORCE_NETWORK.toString();

    /**
     * Accepts a cached response up to maxAgeSeconds old, even when the server marked it stale, as the
     * shenlun report's one-day max-stale does.
     */
    public static String maxAge(long maxAgeSeconds) {
        return new CacheControl.Builder().maxStale((int) maxAgeSeconds, TimeUnit.SECONDS).build().toString();
    }
}
