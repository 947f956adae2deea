package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * A value kept in a ViewModelStore under a key (a class name or a given key), so it outlives
 * configuration changes. get loads it with the loader, on the calling thread, the first time the
 * store has none; set puts a value in its place.
 */
public class AsyncDataLoader<T> implements ArgumentResolver<T> {

    /** The holder kept in the store. */
    public static class Holder extends ViewModel {
        public boolean loaded;
        public Object value;
    }

    private final String key;
    private final Provider4<T> loader;

    public AsyncDataLoader(String key, Provider4<T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public AsyncDataLoader(Class<T> type, Provider4<T> loader) {
        this(type.getName(), loader);
    }

    @SuppressWarnings("unchecked")
    public T get(ViewModelStore store) {
        Holder holder = holder(store);
        if (!holder.loaded) {
            holder.value = loader.get();
            holder.loaded = true;
        }
        return (T) holder.value;
    }

    /** The loader's value when there is no store to keep it in: loaded afresh on each call. */
    public T getDefault() {
        return loader.get();
    }

    public void set(T value, ViewModelStore store) {
        Holder holder = holder(store);
        holder.value = value;
        holder.loaded = true;
    }

    private Holder holder(ViewModelStore store) {
        return new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(key, Holder.class);
    }
}
