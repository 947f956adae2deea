/*
 * create() always returns the one shared INSTANCE, while get() and newInstance() each construct a
 * fresh StringCache, so callers going through this factory never receive the same cache twice.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * A new, empty StringCache on every get().
 */
public final class StringCacheFactory implements Factory<StringCache> {
    private static final StringCacheFactory INSTANCE = new StringCacheFactory();

    @Override
    public StringCache get() {
        return newInstance();
    }

    public static StringCacheFactory create() {
        return INSTANCE;
    }

    public static StringCache newInstance() {
        return new StringCache();
    }
}
