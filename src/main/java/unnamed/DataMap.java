package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Values by key (notes, question cards, episodes, keypoint names ... by id), each served as a
 * LiveData that is loaded on demand. LiveDataLoaders makes the usual ones.
 */
public interface DataMap<K, V> {

    /** The value's LiveData, fetching it when not yet there. */
    LiveData<V> observe(K key);

    /** Loads (or reloads) the value of the key. */
    void loadKey(K key);

    @NonNull
    LiveData<V> getLiveData(K key, boolean isObserve);
}
