/*
 * Caches one value per key in a ViewModelStore through a holder view model. The factory builds the
 * value on the first get, and later calls to get return the stored value.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class CachedValueProvider<T> implements ViewModelDataSupplier<T> {
    /** Creates the value on first access. */
    public interface ValueFactory<T> {
        T get();
    }

    public final ValueFactory<T> factory;
    public final String cacheKey;

    public CachedValueProvider(Class<T> clazz, ValueFactory<T> factory) {
        // The key is the class name, so two providers built for the same class share one cached
        // value.
        this(clazz.getName(), factory);
    }

    public CachedValueProvider(String cacheKey, ValueFactory<T> factory) {
        this.cacheKey = cacheKey;
        this.factory = factory;
    }

    public void save(T t, ViewModelStore store) {
        DataHolderViewModel.getOrCreate(store, cacheKey).setData(t);
    }

    @Override
    public T get(ViewModelStore store) {
        DataHolderViewModel vm = DataHolderViewModel.getOrCreate(store, cacheKey);
        if (vm.hasData()) {
            // This cast is unchecked. save can overwrite the stored value at any time.
            return (T) vm.getData();
        }
        T t = create();
        vm.setData(t);
        return t;
    }

    /**
     * Calls the factory directly and neither reads nor fills the cache.
     */
    public T create() {
        return factory.get();
    }
}
