/*
 * Holds a cache created by the given StorageProvider together with the supplied resolver iterable,
 * both exposed as final public fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResolverHolder implements SamResolver {
     @NotNull
    public final StorageCache<ClassDescriptorInfo2, CachedType> resolverCache;
     @NotNull
    public final Iterable<Object> samWithReceiverResolvers;

    public ResolverHolder(@NotNull StorageProvider storageManager, @NotNull Iterable<? extends Object> samWithReceiverResolvers) {
        // The wildcard Iterable is cast to Iterable<Object> so it fits the field; the reference is
        // stored as given.
        this.samWithReceiverResolvers = (Iterable<Object>) samWithReceiverResolvers;
        this.resolverCache = storageManager.createCache();
    }
}
