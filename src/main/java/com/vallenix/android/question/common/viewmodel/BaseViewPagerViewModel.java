/*
 * Keeps, per pager key, a cached value and a LiveData, and loads values in batches around the page
 * being viewed. prefetchAround finds the key's index in keys, picks a window of up to
 * getPageSize() nearby keys with no cache entry, and hands them to requestKeys, which runs the
 * subclass's createRequest on the io scheduler. Results arrive on the main thread, go into
 * valueCache through putValue, and are posted to any LiveData already made by getLiveData.
 * pendingRequests holds each batch in flight so that the same batch, or a key inside one, is not
 * fetched twice; setKeys replaces the key list and empties the cache.
 */
package com.vallenix.android.question.common.viewmodel;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseApiObserver;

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

public abstract class BaseViewPagerViewModel<K, V> extends ViewModel {

    /**
     * Ordered keys of the pager; positions passed to getNearbyUncachedKeys index into this list.
     */
    public List<K> keys = new CopyOnWriteArrayList<>();
    public Map<K, MutableLiveData<V>> liveDataByKey = new HashMap<>();
    public Map<K, V> valueCache = new HashMap<>();
    /**
     * Batches in flight, keyed by the requested list itself; an entry is removed in onFinish
     * whether the batch succeeded or failed.
     */
    public Map<List<K>, Boolean> pendingRequests = new ConcurrentHashMap<>();

    public MutableLiveData<V> getLiveData(K key) {
        if (!liveDataByKey.containsKey(key)) {
            liveDataByKey.put(key, new MutableLiveData<>());
        }
        return liveDataByKey.get(key);
    }

    public int getPageSize() {
        return 20;
    }

    public boolean isCached(K key) {
        return valueCache.containsKey(key);
    }

    public V getValue(K key) {
        return valueCache.get(key);
    }

    public abstract Observable<Map<K, V>> createRequest(List<K> keys);

    /**
     * Middle case example: with size 100, pos 30 and pageSize 20 the window is indexes 20..39. End
     * case: pos 95 gives 80..99, since 100-95-1=4 is under 10. Keys that already have a cache
     * entry, even a null one, are left out.
     */
    public List<K> getNearbyUncachedKeys(int pos, int pageSize) {
        List<K> newKeys = new ArrayList<>();
        int offsetLeft = 0;
        int offsetRight = pos;
        boolean beginCase = pos < pageSize / 2;
        boolean endCase = keys.size() - pos - 1 < pageSize / 2;

        if (beginCase) {
            offsetRight = Math.min(pageSize - pos, keys.size());
        } else if (endCase) {
            offsetLeft = Math.max(keys.size() - pageSize, 0);
            offsetRight = keys.size();
        } else {
            offsetLeft = pos - pageSize / 2;
            offsetRight = pos + pageSize / 2;
        }

        for (; offsetLeft < offsetRight && offsetLeft < keys.size(); offsetLeft ++) {
            if (!valueCache.containsKey(keys.get(offsetLeft))) {
                newKeys.add(keys.get(offsetLeft));
            }
        }

        return newKeys;
    }

    /**
     * A key not in the list yields 0, so prefetchAround then works from the start of the list.
     */
    public int indexOfKey(K key) {
        for (int i = 0; i < keys.size(); i ++) {
            if (keys.get(i).equals(key)) {
                return i;
            }
        }
        return 0;
    }

    public void requestKey(final K key) {
        List<K> requestedKeys = new ArrayList<>();
        requestedKeys.add(key);
        requestKeys(requestedKeys);
    }

    /**
     * Deduplication is by list equality, so a batch with the same keys in another order is sent
     * again.
     */
    public final synchronized void requestKeys(final List<K> newKeys) {
        for (List<K> keys : pendingRequests.keySet()) {
            if (keys.equals(newKeys)) {
                return;
            }
        }
        pendingRequests.put(newKeys, true);

        createRequest(newKeys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<Map<K, V>>() {
                    @Override
                    public void onApiData(@NonNull Map<K, V> vMap) {
                        // A key missing from vMap is stored as null, which still counts as cached
                        // and keeps it out of later batches.
                        for (K key : newKeys) {
                            putValue(key, vMap.get(key));
                        }
                    }

                    @Override
                    public void onFinish() {
                        pendingRequests.remove(newKeys);
                    }

                    // Failures show no toast and skip the global handler; the pending entry is
                    // still cleared because BaseObserver calls onFinish after onHttpError.
                    @Override
                    public void onHttpError(int httpCode, Throwable e) {
                    }
                });

    }

    public synchronized void prefetchAround(K key) {
        for (List<K> keys : pendingRequests.keySet()) {
            if (keys.contains(key)) {
                return;
            }
        }

        int pos = indexOfKey(key);
        List<K> newKeys = getNearbyUncachedKeys(pos, getPageSize());
        if (CollectionUtils.isEmpty(newKeys)) {
            return;
        }
        requestKeys(newKeys);
    }

    public synchronized void setKeys(List<K> newKeys) {
        if (newKeys == null || keys.equals(newKeys)) {
            return;
        }

        keys.clear();
        keys.addAll(newKeys);
        // Only values are dropped; LiveData objects and pending batches stay, so a batch started
        // before the change can still fill the new cache.
        valueCache.clear();
    }

    public void putValue(K key, V value) {
        // postValue delivers on the main thread later, so observers may see only the last of
        // several quick updates.
        valueCache.put(key, value);
        if (liveDataByKey.containsKey(key)) {
            liveDataByKey.get(key).postValue(value);
        }
    }
}
