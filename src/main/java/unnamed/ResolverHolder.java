package unnamed;

/**
 * Holds a cache from the storage provider and the sam-with-receiver resolvers given at
 * construction.
 */
public final class ResolverHolder implements SamResolver {
     @NonNull2
    public final StorageCache<ClassDescriptorInfo2, CachedType> resolverCache;
     @NonNull2
    public final Iterable<Object> samWithReceiverResolvers;

    public ResolverHolder(@NonNull2 StorageProvider storageManager, @NonNull2 Iterable<? extends Object> samWithReceiverResolvers) {
        // The unchecked cast widens the element type to Object, and reading elements as Object
        // holds for any element type.
        this.samWithReceiverResolvers = (Iterable<Object>) samWithReceiverResolvers;
        this.resolverCache = storageManager.createCache();
    }
}
