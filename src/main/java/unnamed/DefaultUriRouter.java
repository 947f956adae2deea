package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} whose default extractors come from {@link
 * RouteRegistry#getDefaultExtractors()}.
 */
public final class DefaultUriRouter implements ExtractorsFactory {

    /** Shared instance. */
    public static final DefaultUriRouter INSTANCE = new DefaultUriRouter();

    /**
     * Handling of a specific uri is delegated to UriHandlerDefaults, which receives this factory
     * itself.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return UriHandlerDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createDefaultExtractors() {
        return RouteRegistry.getDefaultExtractors();
    }
}
