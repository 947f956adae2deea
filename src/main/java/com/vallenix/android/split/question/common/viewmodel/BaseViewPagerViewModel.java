/*
 * Caches values for an ordered key list shown in a pager, and loads them through the subclass's
 * fetchValues. setKeys fixes the order. loadInitial and loadInBatches fetch every key in chunks,
 * while prefetchAround fetches only the unloaded keys in a window around the current page. Results
 * go into values and are posted to any LiveData a page has already obtained with getLiveData.
 * pendingRequests holds the key lists in flight, so an equal list is not requested twice, and no
 * prefetch starts for a key that is already being fetched.
 */
package com.vallenix.android.split.question.common.viewmodel;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.ViewModel;
import unnamed.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.MutableLiveData;

/**
 * 含有 viewpager 的 viewmodel, 一般不单独使用.
 * 一般用于数据(题目)列表显示为 viewpaper 的情况.
 * 这种情况下, 由于, 未加载的题目数据只会在屏幕滑动后拉取并加载,
 * 考虑用户滑动到某个位置后, 预取其左右附近的题目数据.
 */
public abstract class BaseViewPagerViewModel<K, V> extends ViewModel {
    public List<K> keys = new CopyOnWriteArrayList<>();
    public Map<K, MutableLiveData<V>> liveDatas = new HashMap<>();
    public Map<K, V> values = new HashMap<>();
    /**
     * Each key list is compared by equals while it is pending, and loadKeys removes it in
     * onFinish.
     */
    public Map<List<K>, Boolean> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Should map each requested key to its value; loadKeys stores null for any requested key the
     * map lacks.
     */
    public abstract Observable<Map<K, V>> fetchValues(List<K> keys);

    public int getPageSize() {
        return 20;
    }

    /**
     * Also drops the LiveData objects, so pages still observing an old one get no further values;
     * the key list is kept.
     */
    public void clearCache() {
        liveDatas.clear();
        values.clear();
    }

    public boolean hasValue(K data) {
        return values.containsKey(data);
    }

    public V getValue(K key) {
        return values.get(key);
    }


    /**
     * 这里用 List<K> 的作为 key 不一定合适. 一般情况下, 可以用题目 id 的 list 作为 key.
     */
    public synchronized void setKeys(List<K> keys) {
        // A null list is ignored. An equal list keeps the cached values, while a different one
        // clears values (but not liveDatas) so their keys count as unloaded again.
        if (keys == null) {
            return;
        }

        if (this.keys.equals(keys)) {
            return;
        }

        this.keys.clear();
        this.keys.addAll(keys);
        values.clear();
    }

    public int getKeyCount() {
        return keys.size();
    }

    public void loadInitial() {
        // Loads every key in batches of 20, not just the first page.
        loadInBatches(20);
    }

    // 监听该livedata的地方, 由于拉数据完成后放入 livedata的设计, ui可能会随之调整.
    public MutableLiveData<V> getLiveData(K data) {
        // Created lazily. putValue posts only to LiveData that already exist, so one created after
        // its value arrived starts empty and callers should also check getValue.
        if (!liveDatas.containsKey(data)) {
            liveDatas.put(data, new MutableLiveData<>());
        }
        return liveDatas.get(data);
    }

    /**
     * Picks a window of pageSize keys around index. Example with 50 keys and pageSize 20, so
     * minIndex is 10: index 25 gives 15..35, index 3 gives 0..17 (pageSize - index), and index 45
     * (rstIndex 4) gives 30..50. Only keys without a cached value are returned.
     */
    public List<K> getUnloadedKeys(int index, int pageSize) {
        int rstIndex = keys.size() - index - 1;
        int minIndex = pageSize / 2;
        int start = 0;
        int end = 0;
        if (index < minIndex) {
            start = 0;
            end = Math.min(pageSize - index, keys.size());
        } else if (rstIndex < minIndex) {
            end = keys.size();
            start = end - pageSize;
            start = start < 0 ? 0 : start;
        } else {
            start = index - minIndex;
            end = index + minIndex;
        }

        // This local shadows the field; this.keys below is the full list.
        List<K> keys = new ArrayList<>();
        while (start < end) {
            if (start >= this.keys.size()) {
                break;
            }
            if (!values.containsKey(this.keys.get(start))) {
                keys.add(this.keys.get(start));
            }
            start++;
        }
        return keys;
    }

    /**
     * Returns 0 for a key that is not in the list, so prefetchAround then falls back to the window
     * at the start.
     */
    public int indexOf(K data) {
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).equals(data)) {
                return i;
            }
        }
        return 0;
    }

    public void removeKey(K key) {
        this.keys.remove(key);
    }

    public void loadKey(K data) {
        List<K> keys = new ArrayList<>();
        keys.add(data);
        loadKeys(keys);
    }

    public final synchronized void loadKeys(List<K> keys) {
        // Returns at once if an equal list is already pending. The fetch runs on the io scheduler
        // and results are delivered on the main thread.
        for (List<K> ks : pendingRequests.keySet()) {
            if (ks.equals(keys)) {
                return;
            }
        }

        pendingRequests.put(keys, Boolean.TRUE);
        fetchValues(keys).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserverNew<Map<K, V>>() {
                    @Override
                    public void onData(Map<K, V> rstMap) {
                        // Loops over the requested keys, not the response map, so every key gets
                        // an entry (null if absent) and hasValue turns true for it.
                        for (K key : keys) {
                            putValue(key, rstMap.get(key));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Clearing the pending entry lets the same list be requested again later.
                        pendingRequests.remove(keys);
                    }
                });
    }

    // 按批次依次发起加载请求.
    public void loadInBatches(int batchSize) {
        int start = 0;
        // For a positive batchSize this reduces to start < keys.size(). Example: 45 keys in
        // batches of 20 load 0..20, 20..40 and 40..45. A batchSize of 0 gives end == start and
        // stops at the break.
        while (start + batchSize <= keys.size() ? true : start < keys.size()) {
            int nextStart = start + batchSize;
            int end = nextStart > keys.size() ? keys.size() : nextStart;
            if (start >= end) {
                break;
            }

            // A copy of the subList becomes the pendingRequests key.
            loadKeys(new ArrayList<>(keys.subList(start, end)));
            start = nextStart;
        }
    }

    public synchronized void prefetchAround(K data) {
        // Skips the prefetch when a pending request already covers the shown key.
        for (List<K> ks : pendingRequests.keySet()) {
            if (ks.contains(data)) {
                return;
            }
        }

        int current = indexOf(data);
        List<K> next = getUnloadedKeys(current, getPageSize());
        if (CollectionUtils.isEmpty(next)) {
            return;
        }

        loadKeys(next);
    }

    public void putValue(K data, V value) {
        values.put(data, value);
        if (liveDatas.containsKey(data)) {
            liveDatas.get(data).postValue(value);
        }
    }
}
