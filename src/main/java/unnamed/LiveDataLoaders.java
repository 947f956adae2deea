/*
 * Builds DataMap adapters that hand out LiveData per key from three kinds of source: a pager view
 * model from either package, a fixed list indexed by a key function, or nothing at all. Each
 * observe goes through loadLiveData, which calls getLiveData with isObserve set, so observing may
 * start a prefetch. The view-model adapters reuse the model's own LiveData and seed it from the
 * model's current value while it is still empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.split.question.common.viewmodel.BaseViewPagerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class LiveDataLoaders<K, V> {

    @NonNull
    public static <K, V> LiveData<V> loadLiveData(DataMap<K, V> map, K key) {
        return map.getLiveData(key, true);
    }

    public static DataMap createViewModelLoader(
            BaseViewPagerViewModel viewModel
    ) {
        return new DataMap() {

            @Override
            public LiveData observe(Object key) {
                return loadLiveData(this, key);
            }

            @Override
            public void loadKey(Object key) {
                viewModel.loadKey(key);
            }

            @Override
            @NonNull
            public LiveData getLiveData(Object key, boolean isObserve) {
                // Only an observing request for a key the model does not yet hold triggers
                // prefetchAround; plain lookups never start a load.
                if (isObserve && !viewModel.hasValue(key)) {
                    viewModel.prefetchAround(key);
                }
                MutableLiveData liveData = viewModel.getLiveData(key);
                // An existing value is kept as is; otherwise the model's current value, if any, is
                // pushed in with setValue, which must run on the main thread.
                if (liveData.getValue() != null) {
                    return liveData;
                }
                Object obj = viewModel.getValue(key);
                if (obj != null) {
                    liveData.setValue(obj);
                }
                return liveData;
            }
        };
    }

    /**
     * The same for the main app's view models (question.common.viewmodel), whose lookup and load are
     * named isCached and requestKey.
     */
    public static DataMap createViewModelLoader(
            com.vallenix.android.question.common.viewmodel.BaseViewPagerViewModel viewModel
    ) {
        return new DataMap() {

            @Override
            public LiveData observe(Object key) {
                return loadLiveData(this, key);
            }

            @Override
            public void loadKey(Object key) {
                viewModel.requestKey(key);
            }

            @Override
            @NonNull
            public LiveData getLiveData(Object key, boolean isObserve) {
                if (isObserve && !viewModel.isCached(key)) {
                    viewModel.prefetchAround(key);
                }
                MutableLiveData liveData = viewModel.getLiveData(key);
                if (liveData.getValue() != null) {
                    return liveData;
                }
                Object obj = viewModel.getValue(key);
                if (obj != null) {
                    liveData.setValue(obj);
                }
                return liveData;
            }
        };
    }

    public static DataMap createMapLoader(
            List list,
            Function keyMapper
    ) {
        return new DataMap() {

            public final Map<Object, MutableLiveData<Object>> liveDataMap = new HashMap<>();

            @Override
            public void loadKey(Object key) {
                // The key is ignored: the first call indexes the whole list and later calls return
                // at once. With an empty list the map stays empty, so each call walks the list
                // again and still finds nothing.
                if (!liveDataMap.isEmpty()) {
                    return;
                }
                for (Object data : list) {
                    // If two elements map to the same key, the later one replaces the earlier.
                    liveDataMap.put(keyMapper.apply(data), new MutableLiveData<>(data));
                }
            }

            @Override
            public LiveData observe(Object key) {
                return loadLiveData(this, key);
            }

            @Override
            @NonNull
            public LiveData getLiveData(Object key, boolean isObserve) {
                MutableLiveData liveData = liveDataMap.get(key);
                if (liveData == null) {
                    this.loadKey(key);
                }
                liveData = liveDataMap.get(key);
                // An unknown key gets a fresh empty LiveData that is not stored, so separate calls
                // for it return different instances.
                return liveData == null ? new MutableLiveData<>() : liveData;
            }
        };
    }

    public static DataMap createEmptyLoader() {
        return new DataMap() {

            // One shared LiveData that is never given a value, returned for every key.
            public final LiveData liveData = new MutableLiveData();

            @Override
            public LiveData observe(Object key) {
                return loadLiveData(this, key);
            }

            @Override
            public void loadKey(Object key) {
            }

            @Override
            @NonNull
            public LiveData getLiveData(Object key, boolean isObserve) {
                return liveData;
            }
        };
    }
}
