/*
 * Caches lists of classes keyed by an ordered triple of classes and guards the shared map with the
 * map's own monitor. Lookups borrow one reusable key from an atomic slot, so a lookup need not
 * allocate. Puts always build a fresh key because the map keeps it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassTripleCache {
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final qw<MultiClassKey, List<Class<?>>> cache = new qw<>();

    @Nullable
    public List<Class<?>> getCachedClasses(@NonNull Class<?> class1, @NonNull Class<?> class2, @NonNull Class<?> class3) {
        // getAndSet(null) hands the reusable key to only one caller at a time, so two concurrent
        // lookups never mutate the same key; the other caller allocates its own.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(class1, class2, class3);
        } else {
            key.set(class1, class2, class3);
        }

        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }

        // The key goes back into the slot only after the synchronized get has finished, so the map
        // never sees it change mid-lookup.
        reusableKey.set(key);

        return result;
    }

    public void putCachedClasses(
            @NonNull Class<?> class1,
            @NonNull Class<?> class2,
            @NonNull Class<?> class3,
            @NonNull List<Class<?>> classes) {
        synchronized (cache) {
            cache.put(new MultiClassKey(class1, class2, class3), classes);
        }
    }
}
