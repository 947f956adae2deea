package unnamed;

/**
 * Supplies a value on each get(); as a CachedValueProvider.ValueFactory it makes the value a
 * provider caches.
 */
public interface StateSupplier<T> extends CachedValueProvider.ValueFactory<T> {

    @Override
    T get();
}
