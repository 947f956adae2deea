package unnamed;

/**
 * Asked for the next page when a list scrolls to its end.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
