package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One published state of a paged list: all items shown now, and for the adapter the items shown
 * before this update and the ones it added (LoadMoreAdapter inserts just the added range when
 * both are known, otherwise it redraws the list).
 */
public class ItemCallback<T> {
    public final List<T> items;
    /** Whether the adapter is to be told of this change. */
    public final boolean append;
    public final List<T> previousItems;
    public final List<T> addedItems;
    /** Entries waiting to be shown after this update (RecommendFeedAdapter drops them); none are kept here. */
    public final List<T> pendingList = new ArrayList<>();

    public ItemCallback(List<T> items, List<T> previousItems, List<T> addedItems) {
        this.items = items;
        this.append = true;
        this.previousItems = previousItems;
        this.addedItems = addedItems;
    }
}
