package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid measures of a RecyclerView's layout manager, for item decorations.
 */
public class LayoutUtils4 {

    /** Columns of a grid; any other layout manager counts as one column. */
    public static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }

    /** How many items stand in the last row: 10 items in 3 columns leave 1, 9 items leave 3. */
    public static int getRowCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int itemCount = layoutManager == null ? 0 : layoutManager.getItemCount();
        int spanCount = getSpanCount(parent);
        int rest = itemCount % spanCount;
        return rest == 0 ? Math.min(spanCount, itemCount) : rest;
    }

    /**
     * The cet lists' start: no item animator, as a tree list rebuilds its rows in place when a node
     * opens or closes.
     */
    public static void applyDefaults(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(null);
    }

    /**
     * In a grid, items of the given view types take a whole row (headers, the load-more footer);
     * other items keep one span each. Any other layout manager is left as it is.
     */
    public static void setFullSpanTypes(RecyclerView recyclerView, int[] viewTypes) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int viewType = adapter == null ? -1 : adapter.getItemViewType(position);
                for (int type : viewTypes) {
                    if (type == viewType) {
                        return gridLayoutManager.getSpanCount();
                    }
                }
                return 1;
            }
        });
    }

    /** Adapter position of the first visible item of a linear list; -1 for other layouts or none. */
    public static int firstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() : -1;
    }

    /** Adapter position of the last visible item of a linear list; -1 for other layouts or none. */
    public static int lastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() : -1;
    }
}
