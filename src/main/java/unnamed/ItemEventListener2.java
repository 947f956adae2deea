package unnamed;

/**
 * Callback that receives the view holder, an int event code and the typed data for that event.
 */
public interface ItemEventListener2<T> {
    void onItemEvent(EbookListViewHolder holder, int event, T data);
}
