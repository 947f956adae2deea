/*
 * ViewModel adapter over a PageLoader. Subclasses supply the initial key, the next-key rule and
 * the page loading, and the anonymous PageLoader forwards its callbacks to those methods.
 * Load-state changes and page updates are pushed into AppLiveData fields that the UI observes
 * through getLoadState and getPagingData. Item edits, refresh and retry are delegated straight to
 * the loader.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.paging.LoadState;

import java.util.List;
import androidx.lifecycle.ViewModel;

public abstract class PagingViewModel2<T, Key> extends ViewModel {
    public AppLiveData<LoadState> loadState = new AppLiveData<>();
    public AppLiveData<ItemCallback<T>> pagingData = new AppLiveData<>();
    /**
     * The pager is created in the constructor and is the single source of the paged list.
     */
    public final PageLoader<T, Key> pager;

    public PagingViewModel2() {
        // The default page size is 20.
        this(20);
    }

    public PagingViewModel2(int pageSize) {
        // getInitialKey is abstract and is called from this constructor, before subclass field
        // initializers run, so implementations must not depend on subclass instance fields.
        pager = new PageLoader<T, Key>(getInitialKey(), pageSize) {
            @Override
            public boolean hasNextPage(List<T> currentList, List<T> newItems, int pageSize) {
                return PagingViewModel2.this.hasMore(currentList, newItems, pageSize);
            }

            @Override
            public Key nextKey(Key currentKey, List<T> loadedItems) {
                return PagingViewModel2.this.getNextKey(currentKey, loadedItems);
            }

            @Override
            public void load(Key key, int pageSize, DataCallback<T> callback) {
                PagingViewModel2.this.loadPage(key, pageSize, callback);
            }

            @Override
            public void onLoadStateChanged(LoadState state) {
                // The base PageLoader handling runs before the state is published to observers.
                super.onLoadStateChanged(state);
                PagingViewModel2.this.loadState.update(state);
            }

            @Override
            public void onPageChanged(ItemCallback<T> callback) {
                PagingViewModel2.this.pagingData.update(callback);
            }
        };
    }

    public void setLoading(boolean l) {
        pager.setLoading(l);
    }

    /**
     * 获取初始key（如：第一页的offset或页码）
     */
    public abstract Key getInitialKey();

    /**
     * 根据当前key和数据计算下一页的key
     */
    public abstract Key getNextKey(Key currentKey, List<T> currentData);

    /**
     * 判断是否还有更多数据可以加载
     *
     * @param currentList 当前已加载的所有数据
     * @param newItems    最新加载的数据
     * @param pageSize    每页请求的数量
     */
    public boolean hasMore(List<T> currentList, List<T> newItems, int pageSize) {
        // Another page is assumed whenever the latest page came back full: with pageSize 20, 20
        // items give true and 13 give false, so a final page of exactly 20 still reports more.
        return newItems.size() >= pageSize;
    }

    /**
     * 加载数据（子类实现具体加载逻辑）
     *
     * @param key      当前要加载的key（页码/偏移量）
     * @param pageSize 每页请求的数量
     */
    public abstract void loadPage(Key key, int pageSize, DataCallback<T> callback);

    /**
     * 设置分页数据
     */
    public void setItems(List<T> items, boolean hasMore) {
        // The hasMore flag here comes from the caller.
        pager.setItems(items, hasMore);
    }

    public void addItem(T item, int index) {
        pager.add(item, index);
    }

    public void removeItem(T item) {
        pager.remove(item);
    }

    public void refresh() {
        pager.refresh();
    }

    public void retry() {
        pager.retry();
    }

    public LiveData<LoadState> getLoadState() {
        return loadState;
    }

    public LiveData<ItemCallback<T>> getPagingData() {
        return pagingData;
    }

}
