package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Position helpers for a RecyclerView's adapter.
 */
public final class RecyclerViewUtils {

    /** The adapter position of the last item, or -1 when there is no adapter or no item. */
    public static int getLastItemPosition(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? -1 : adapter.getItemCount() - 1;
    }
}
