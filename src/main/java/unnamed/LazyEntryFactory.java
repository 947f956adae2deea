/*
 * Lazy holder for a LazyEntry built on NullableLazyValue; obtain delegates to getOrCompute with
 * the caller's provider, and createNew builds a fresh LazyEntry.
 */
package unnamed;

import androidx.annotation.Nullable;

public class LazyEntryFactory extends NullableLazyValue<LazyEntry> {
    public LazyEntryFactory() {
    }

    public LazyEntryFactory(@Nullable LazyEntry value) {
        super(value);
    }

    public LazyEntry createNew() {
        return new LazyEntry();
    }

    public LazyEntry obtain(Provider4<LazyEntry> provider) {
        return getOrCompute(provider);
    }
}
