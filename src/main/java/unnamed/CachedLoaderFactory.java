/*
 * Wraps a delegate factory so that each loader it returns is a CachedLoader sharing the single
 * LoaderCache given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CachedLoaderFactory implements xah.c {

    @NonNull
    public final xah.c delegate;
    @NonNull
    public final LoaderCache cache;

    public CachedLoaderFactory(
            @NonNull final xah.c delegate,
            @NonNull final LoaderCache cache) {
        this.delegate = delegate;
        this.cache = cache;
    }

    @Override
    @NonNull
    public CachedLoader a(@NonNull final xah.b loadRequest) {
        // Each request makes a new wrapper around the delegate's loader, but all wrappers share
        // one cache.
        return new CachedLoader(delegate.a(loadRequest), cache);
    }
}
