package unnamed;

import com.vallenix.android.paging.LoadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a list page by page: the first page from the initial key, each next page from the key
 * that nextKey gives. Every change of the list goes out through onPageChanged, every step of
 * loading through onLoadStateChanged. A load that ends after a newer refresh started is dropped.
 */
public abstract class PageLoader<T, Key> {
    private final Key initialKey;
    private final int pageSize;
    private Key currentKey;
    private List<T> items = new ArrayList<>();
    private boolean hasMore = true;
    private boolean loading;
    private LoadState loadState;
    private int generation;

    public PageLoader(Key initialKey, int pageSize) {
        this.initialKey = initialKey;
        this.currentKey = initialKey;
        this.pageSize = pageSize;
    }

    public abstract boolean hasNextPage(List<T> currentList, List<T> newItems, int pageSize);

    public abstract Key nextKey(Key currentKey, List<T> loadedItems);

    public abstract void load(Key key, int pageSize, DataCallback<T> callback);

    public abstract void onPageChanged(ItemCallback<T> callback);

    public void onLoadStateChanged(LoadState state) {
        this.loadState = state;
    }

    /**
     * Asked by the list's footer: loads the next page unless one is loading or the list has ended.
     * After a failed next page it loads again only when retry is true (the footer's retry tap).
     */
    public void setLoading(boolean retry) {
        if (loading || !hasMore) {
            return;
        }
        if (!retry && loadState == LoadState.LOAD_NEXT_FAILED) {
            return;
        }
        if (items.isEmpty()) {
            refresh();
        } else {
            loadNext();
        }
    }

    /** Loads the first page again; the items shown stay until it arrives. */
    public void refresh() {
        final int current = ++generation;
        loading = true;
        final Key key = initialKey;
        onLoadStateChanged(items.isEmpty() ? LoadState.INIT_LOADING_WITHOUT_CACHE : LoadState.INIT_LOADING_WITH_CACHE);
        load(key, pageSize, new DataCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                if (current != generation) {
                    return;
                }
                loading = false;
                List<T> loaded = page == null ? new ArrayList<>() : new ArrayList<>(page);
                hasMore = hasNextPage(Collections.emptyList(), loaded, pageSize);
                currentKey = nextKey(key, loaded);
                items = loaded;
                onPageChanged(new ItemCallback<>(items, Collections.emptyList(), loaded));
                if (loaded.isEmpty()) {
                    onLoadStateChanged(LoadState.INIT_LOAD_FINISHED_WITHOUT_CONTENT);
                } else {
                    onLoadStateChanged(LoadState.INIT_LOAD_SUCCESS);
                    if (!hasMore) {
                        onLoadStateChanged(LoadState.LOAD_FINISHED_WITH_CONTENT);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (current != generation) {
                    return;
                }
                loading = false;
                onLoadStateChanged(LoadState.INIT_FAILED_WITHOUT_CACHE);
            }
        });
    }

    public void retry() {
        refresh();
    }

    private void loadNext() {
        final int current = generation;
        loading = true;
        final Key key = currentKey;
        onLoadStateChanged(LoadState.LOADING_NEXT);
        load(key, pageSize, new DataCallback<T>() {
            @Override
            public void onSuccess(List<T> page) {
                if (current != generation) {
                    return;
                }
                loading = false;
                List<T> loaded = page == null ? new ArrayList<>() : new ArrayList<>(page);
                List<T> previous = new ArrayList<>(items);
                hasMore = hasNextPage(previous, loaded, pageSize);
                currentKey = nextKey(key, loaded);
                items.addAll(loaded);
                onPageChanged(new ItemCallback<>(items, previous, loaded));
                onLoadStateChanged(hasMore ? LoadState.LOAD_NEXT_SUCCESS : LoadState.LOAD_FINISHED_WITH_CONTENT);
            }

            @Override
            public void onError(Throwable error) {
                if (current != generation) {
                    return;
                }
                loading = false;
                onLoadStateChanged(LoadState.LOAD_NEXT_FAILED);
            }
        });
    }

    /** Puts the given items in place of the list, as if they were loaded. */
    public void setItems(List<T> newItems, boolean hasMore) {
        generation++;
        loading = false;
        this.hasMore = hasMore;
        items = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        currentKey = nextKey(initialKey, items);
        onPageChanged(new ItemCallback<>(items, Collections.emptyList(), items));
        if (items.isEmpty()) {
            onLoadStateChanged(LoadState.INIT_LOAD_FINISHED_WITHOUT_CONTENT);
        } else {
            onLoadStateChanged(hasMore ? LoadState.INIT_LOAD_SUCCESS : LoadState.LOAD_FINISHED_WITH_CONTENT);
        }
    }

    public void add(T item, int index) {
        items.add(index, item);
        onPageChanged(new ItemCallback<>(items, Collections.emptyList(), Collections.emptyList()));
    }

    public void remove(T item) {
        if (items.remove(item)) {
            onPageChanged(new ItemCallback<>(items, Collections.emptyList(), Collections.emptyList()));
        }
    }
}
